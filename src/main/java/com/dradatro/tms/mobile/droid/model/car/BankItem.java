package com.dradatro.tms.mobile.droid.model.car;

import java.io.Serializable;

/**
 * Bank card of a car's carrier: bank, bank id and logo, card number and holder.
 */
public class BankItem implements Serializable {
    /**
     * Every field is a String, which keeps the class Serializable; a field added later must be
     * Serializable too.
     */
    private String bank;
    private String bankId;
    private String bankLogoImage;
    private String cardNumber;
    private String holder;

    public String getBank() {
        return bank;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankLogoImage() {
        return bankLogoImage;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getHolder() {
        return holder;
    }
}
