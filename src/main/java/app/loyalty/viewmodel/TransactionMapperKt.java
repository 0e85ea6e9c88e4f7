package app.loyalty.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.loyalty.model.Transaction;
import app.loyalty.store3.TransactionDefaultItem;

public final class TransactionMapperKt {

    @NotNull
    public static final TransactionDefaultItem toTransactionDefaultItem(@NotNull Transaction transaction) {
        // The receiver is checked before any getter runs, so a null transaction fails here.
        Intrinsics.checkNotNullParameter(transaction, "$this$toTransactionDefaultItem");
        // Only title, point and createdAt come from the transaction. The fourth argument is always
        // null in this mapping.
        return new TransactionDefaultItem(
                transaction.getTitle(),
                transaction.getPoint(),
                transaction.getCreatedAt(),
                null
        );
    }
}
