@file:JvmName("TransactionMapperKt")

package app.loyalty.viewmodel

import app.loyalty.model.Transaction
import app.loyalty.store.TransactionDefaultItem

// Only title, point and createdAt come from the transaction.
fun Transaction.toTransactionDefaultItem() = TransactionDefaultItem(title, point, createdAt)
