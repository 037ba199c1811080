/*
 * Pairs each extra product key with a fixed Turkish label kept in value. The constant names match
 * the JSON strings CarType uses for extras, but these labels are hard-coded rather than read from
 * resources.
 */
package com.vallanix.activities.enums;

public enum ExtraProductType {
    additionalDriver("Ek Sürücü"),
    gpsNavigation("GPS navigasyon"),
    childSeat("Çocuk Koltuğu"),
    youngDriver("Genç Sürücü"),
    babySeat("Bebek Koltuğu"),
    extraRange("Ekstra Menzil"),
    snowChain("Kar Zinciri"),
    portBaggage("Liman Bagajı"),
    winterTires("Kış Lastiği"),
    wifiModem("Wifi Modem"),
    damageInsurance("Hasar Sigortası"),
    roofRack("Üst Bagaj");

    private String value;

    ExtraProductType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
