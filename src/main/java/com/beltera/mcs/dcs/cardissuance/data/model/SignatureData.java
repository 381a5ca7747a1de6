/*
 * Process-wide singleton holding the last signature: its bytes, how it was made and the signed
 * name. setSignature replaces all three together and clearData sets all three to null, so the
 * fields are always written as one set.
 */
package com.beltera.mcs.dcs.cardissuance.data.model;

/** The signature the applicant last drew, handed from the signature dialog to the signature page. */
public class SignatureData {
    private static SignatureData instance;
    private byte[] signatureByteArray;
    private String signatureMethod;
    private String signedName;

    /**
     * Lazily created on first call; synchronized so concurrent first calls share one instance.
     */
    public static synchronized SignatureData getInstance() {
        if (instance == null) {
            instance = new SignatureData();
        }
        return instance;
    }

    public void setSignature(byte[] signatureByteArray, String signatureMethod, String signedName) {
        this.signatureByteArray = signatureByteArray;
        this.signatureMethod = signatureMethod;
        this.signedName = signedName;
    }

    /**
     * Returns the held array itself, so changing its bytes changes the stored signature.
     */
    public byte[] getSignatureByteArray() {
        return signatureByteArray;
    }

    public String getSignatureMethod() {
        return signatureMethod;
    }

    public String getSignedName() {
        return signedName;
    }

    public void clearData() {
        setSignature(null, null, null);
    }
}
