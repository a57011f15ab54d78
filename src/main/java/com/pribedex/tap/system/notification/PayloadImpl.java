package com.pribedex.tap.system.notification;

/**
 * A payload that holds only a string.
 */
public class PayloadImpl implements Payload {
    private String payload;

    public PayloadImpl(String payload) {
        this.payload = payload;
    }


    public String display() {
        return payload;
    }

    public void setPayload(String payload){
      this.payload = payload;
    }

    /**
     * Equal when the other object's display text equals this one's; throws NullPointerException if
     * the other holds null.
     */
    public boolean equals(Object object) {

        if (! (object instanceof PayloadImpl)) {
            return false;
        }

        PayloadImpl temp = (PayloadImpl)object;

        return temp.display().equals(payload);
    }

    public String toString() {
        return payload;
    }

    /**
     * Hash of the display text, so equal payloads hash alike and are found reliably as map
     * keys.
     */
    public int hashCode() {
        return payload == null ? 0 : payload.hashCode();
    }
}
