/*
 * Pairs a weight-level name with a flag saying whether that level is undertaken; both are set by
 * the only constructor.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

public class ProductPriceWeightLevelBean implements Serializable {

    private String name; // 重量段
    /**
     * The initial true is always overwritten by the constructor argument, since no other
     * constructor exists; the accessors are isUndertake and setUndertake.
     */
    private boolean isUndertake = true; //是否包转

    public ProductPriceWeightLevelBean(String name, boolean isUndertake) {
        this.name = name;
        this.isUndertake = isUndertake;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isUndertake() {
        return isUndertake;
    }

    public void setUndertake(boolean undertake) {
        isUndertake = undertake;
    }
}
