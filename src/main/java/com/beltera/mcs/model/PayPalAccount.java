/*
 * Holds a serializable account entry made of a commerce id, an email and a selection flag.
 * Equality and hashing depend only on the commerce id compared without regard to case, so email
 * and selection are ignored when matching entries.
 */
package com.beltera.mcs.model;

import java.io.Serializable;

public class PayPalAccount implements Serializable {

    String commerceId;

    String email;

    boolean isSelected = false;

    public PayPalAccount(String commerceId, String email) {
        this.commerceId = commerceId;
        this.email = email;
    }

    public String getCommerceId() {
        return commerceId;
    }

    public String getEmail() {
        return email;
    }

    public void setCommerceId(String commerceId) {
        try {
            this.commerceId = commerceId;
        } catch (NullPointerException e) {

        }
    }

    public void setEmail(String email) {
        try {
            this.email = email;
        } catch (NullPointerException e) {

        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        try {
            if (o == null || getClass() != o.getClass()) return false;
            PayPalAccount that = (PayPalAccount) o;
            // A null commerceId on this object throws NullPointerException, which is caught below,
            // so two distinct objects with null ids never compare equal.
            return commerceId.equalsIgnoreCase(that.commerceId);
        } catch (NullPointerException e) {

        }
        return false;
    }

    @Override
    public int hashCode() {
        if (commerceId == null) return 0;
        int h = 0;
        for (int i = 0; i < commerceId.length(); i++) {
            // Folding each char through upper and then lower case makes ids that match per
            // character under equalsIgnoreCase hash alike. For example, "Ab" and "aB" both give
            // 31*97+98 = 3105.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(commerceId.charAt(i)));
        }
        return h;
    }

    public void setSelected(boolean selected) {
        try {
            this.isSelected = selected;
        } catch (NullPointerException e) {

        }
    }

    public boolean isSelected() {
        return isSelected;
    }
}
