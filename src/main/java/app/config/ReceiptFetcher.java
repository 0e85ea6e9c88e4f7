/*
 * Contract for requesting a receipt fetch by id.
 */
package app.config;

public interface ReceiptFetcher {

    void fetchReceipt_9lGXn8w(String id);
}
