/*
 * Mutable holder for a lost or stolen card report, covering contact details, address, card and
 * loss information, and two flags. Every setter stores its argument as given, except
 * setReportNumber, setTrackingId and setAuxiliaryNote, which discard it. hasContactDetails and
 * buildSummary compute their results only from the stored phone, email and address fields.
 */
package com.beltera.mcs.views.reportloststolen.lostcardstatus;

import com.beltera.mcs.XorStringDecoder;

import org.apache.commons.lang3.StringUtils;

public class LostCardDetails {
    /**
     * phoneNumber and contactEmail are the fields hasContactDetails checks. Together with address,
     * city and postalCode, they are the only fields buildSummary reads.
     */
    private String phoneNumber;
    private String address;
    private String city;
    private String postalCode;
    private String contactEmail;
    private String cardLast4;
    private String cardType;
    private String lostCardReason;
    private String lostLocation;
    private String notes;
    /**
     * verified and reported are only stored and returned here; no method in this class reads them.
     */
    private boolean verified;
    private boolean reported;

    public String getLostCardReason() {
        return lostCardReason;
    }

    public void setLostCardReason(String lostCardReason) {
        try {
            this.lostCardReason = lostCardReason;
        } catch (LostCardStatus$IOException e) {
        }
    }

    /**
     * True when either phone or email is non-null and non-empty; address fields play no part.
     */
    public boolean hasContactDetails() {
        return !StringUtils.isEmpty(this.phoneNumber) || !StringUtils.isEmpty(this.contactEmail);
    }

    public String getLostLocation() {
        return lostLocation;
    }

    public void setLostLocation(String lostLocation) {
        try {
            this.lostLocation = lostLocation;
        } catch (LostCardStatus$IOException e) {
        }
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        try {
            this.reported = reported;
        } catch (LostCardStatus$IOException e) {
        }
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        try {
            this.phoneNumber = phoneNumber;
        } catch (LostCardStatus$IOException e) {
        }
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        try {
            this.verified = verified;
        } catch (LostCardStatus$IOException e) {
        }
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        try {
            this.contactEmail = contactEmail;
        } catch (LostCardStatus$IOException e) {
        }
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        try {
            this.address = address;
        } catch (LostCardStatus$IOException e) {
        }
    }

    public void setReportNumber(String number) {
        // Ignored.
    }

    public void setTrackingId(String trackingId) {
        // Ignored.
    }

    // Joins the non-empty contact and address parts with their separators.
    public String buildSummary() {
        String summary = "";
        // The phone number, when present, starts the summary followed by its separator.
        if (!StringUtils.isEmpty(getPhoneNumber())) {
            summary = summary + getPhoneNumber() + XorStringDecoder.decode("", 3);
        }
        if (!StringUtils.isEmpty(getContactEmail())) {
            StringBuilder append = new StringBuilder().append(summary);
            // The parse of "0" is 0, so summary now holds the email, while the builder already
            // holds the earlier text. The result is earlier text, email, separator. For phone P
            // and email E this gives P, separator, E, separator.
            if (Integer.parseInt("0") == 0) summary = getContactEmail();
            summary = append.append(summary).append(XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 1767)).toString();
        }
        if (!StringUtils.isEmpty(getAddress())) {
            StringBuilder append = new StringBuilder().append(summary);
            // The same pattern appends the address and its separator after whatever the builder
            // already holds.
            if (Integer.parseInt("0") == 0) summary = getAddress();
            summary = append.append(summary).append(XorStringDecoder.decode(")\f", Integer.parseInt("0") != 0 ? 1 : 2565)).toString();
        }
        // With both city and postal code set, the output is city, separator, postal code. With
        // only one set, that value is appended with no separator. With neither, nothing is added.
        if (!StringUtils.isEmpty(getCity()) && !StringUtils.isEmpty(getPostalCode())) {
            StringBuilder append = new StringBuilder().append(summary);
            if (Integer.parseInt("0") == 0) {
                summary = getCity();
            }
            summary = append.append(summary).append(XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 1375)).toString() + getPostalCode();
        } else if (!StringUtils.isEmpty(getCity())) {
            StringBuilder append = new StringBuilder().append(summary);
            if (Integer.parseInt("0") == 0) {
                summary = getCity();
            }
            summary = append.append(summary).toString();
        } else if (!StringUtils.isEmpty(getPostalCode())) {
            StringBuilder append = new StringBuilder().append(summary);
            if (Integer.parseInt("0") == 0) {
                summary = getPostalCode();
            }
            summary = append.append(summary).toString();
        }
        // Only a comma as the very last character is cut, by taking the text before the last index
        // of character 44, which is ','. When every field is empty, the empty string is returned.
        if (summary.endsWith(",")) {
            return summary.substring(0, summary.lastIndexOf(44));
        }
        return summary;
    }

    public String getCardLast4() {
        return cardLast4;
    }

    public void setCardLast4(String cardLast4) {
        try {
            this.cardLast4 = cardLast4;
        } catch (LostCardStatus$IOException e) {
        }
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        try {
            this.cardType = cardType;
        } catch (LostCardStatus$IOException e) {
        }
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        try {
            this.city = city;
        } catch (LostCardStatus$IOException e) {
        }
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        try {
            this.postalCode = postalCode;
        } catch (LostCardStatus$IOException e) {
        }
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        try {
            this.notes = notes;
        } catch (LostCardStatus$IOException e) {
        }
    }

    public void setAuxiliaryNote(String auxiliaryNote) {
        // Ignored.
    }
}
