package com.dradatro.tms.mobile.droid.model.accept;

/**
 * Bank card on record for a carrier, shown on the accept screen: card number, holder, bank
 * and the card id.
 */
public class BankCardListBody {
    /**
     * No setters; the fields are filled from the server reply.
     */
    private String bank;
    private String cardNumber;
    private String holder;
    private String id;

    public String getBank() {
        return bank;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getHolder() {
        return holder;
    }

    public String getId() {
        return id;
    }
}
