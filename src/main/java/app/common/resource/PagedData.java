/*
 * Base for a page of results holding page number and size; subclasses supply the data itself.
 */
package app.common.resource;

public abstract class PagedData<T> {
  public final int limit;
  public final int page;

  public PagedData(int page, int limit) {
    super();
    this.page = page;
    this.limit = limit;
  }

  public abstract T getData();

  public int getLimit() {
    return this.limit;
  }

  public int getPage() {
    return this.page;
  }
}
