/*
 * Carries one dated row of four text values: a normal/backup pair and a heavy normal/backup pair.
 * Nothing is parsed or validated, so format and range are the caller's concern.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

public class CircleProductModifySpaceDataForAppBean implements Serializable {
    private String date;    //时间

    private String normal; //特惠价

    /*
     * 特惠比率
     */
    private String backup;

    /*
     * 优势价  重货
     */
    private String heavyNormal;

    /*
     * 优势比率 重货
     */
    private String heavyBackup;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance must
     * be built with all five values, and any of them may be null.
     */
    public CircleProductModifySpaceDataForAppBean(String date, String normal, String backup, String heavyNormal, String heavyBackup) {
        this.date = date;
        this.normal = normal;
        this.backup = backup;
        this.heavyNormal = heavyNormal;
        this.heavyBackup = heavyBackup;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNormal() {
        return normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public String getBackup() {
        return backup;
    }

    public void setBackup(String backup) {
        this.backup = backup;
    }

    public String getHeavyNormal() {
        return heavyNormal;
    }

    public void setHeavyNormal(String heavyNormal) {
        this.heavyNormal = heavyNormal;
    }

    public String getHeavyBackup() {
        return heavyBackup;
    }

    public void setHeavyBackup(String heavyBackup) {
        this.heavyBackup = heavyBackup;
    }
}
