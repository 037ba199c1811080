// Stand-in for the Crashlytics Answers library (not served): the item attributes shared by the cart and purchase events.
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

public abstract class ItemEvent<T extends ItemEvent<T>> extends AnswersEvent<T> {
    ItemEvent(String name) {
        super(name);
    }

    public T putItemPrice(BigDecimal itemPrice) {
        return put("itemPrice", itemPrice);
    }

    public T putCurrency(Currency currency) {
        return put("currency", currency);
    }

    public T putItemName(String itemName) {
        return put("itemName", itemName);
    }

    public T putItemType(String itemType) {
        return put("itemType", itemType);
    }

    public T putItemId(String itemId) {
        return put("itemId", itemId);
    }
}
