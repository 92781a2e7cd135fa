/*
 * Describes one quoted price sheet as a tree of plain holders. The outer object carries sheet-wide
 * notes, dates, type codes, two lists of per-proportion rows and a list of destination entries.
 * Each destination entry holds its own list of quote rows, and each quote row holds four price
 * blocks that share the w100 to w5000 slot layout. None of the classes computes, parses or checks
 * anything: every value, including numbers and flags, is stored as passed (mostly as String), and
 * lists are kept by reference. Callers build the tree top-down and read it back through getters.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has no declared constructor, so the implicit no-argument one leaves every field null until its
 * setter is called. Readers must handle null for each field, including the three lists.
 */
public class CircleProductQuotedPriceListDataBean implements Serializable {
    /**
     * bookingNote and eventBookingNote are independent free-text strings; neither is trimmed,
     * length-checked or derived from the other.
     */
    private String bookingNote;
    private String eventBookingNote;
    /**
     * Serializing this object also serializes the bargain holder and every element reached through
     * the lists, so each of those types must be Serializable as well, or writing fails with
     * NotSerializableException.
     */
    private ProductBargainDataBean bargain;
    private String priceStartDate;      //价格生效日期
    /**
     * The two type fields, the two single diff values and the two outer lists come in readiness
     * and pallet pairs. They are separate fields, and nothing here keeps one member of a pair
     * consistent with the other.
     */
    private String readinessPriceDiffType;
    private String palletPriceDiffType;
    private String transitSign;         //中转标识
    /**
     * A text value like the other flags; it is independent of each destination entry's
     * isDirectPoint, and nothing here derives one from the other.
     */
    private String isRelevanceDirectPoint; //是否有多直点的错误信息
    /**
     * Held as a String, so the codes in the comment arrive as text such as "1" and must be
     * compared with equals rather than ==. An unknown or null code is stored unchanged.
     */
    private String adjustmentType;		//调整	调整类型（1=采购价，2=运输价，3=其它）
    private String summaryAdjust;        //调整说明
    /**
     * readinessPriceDiff and palletPriceDiff are single sheet-wide text values, separate from the
     * per-row values in readinessPriceDiffList and palletPriceDiffList. Nothing recomputes one
     * from the other when either changes.
     */
    private String readinessPriceDiff;        //适配价尺差值
    private String palletPriceDiff;           //托盘尺差值
    /**
     * Each list is stored and returned as the same reference the setter received, with no copy, so
     * adding to or clearing a list obtained from a getter changes this object too.
     */
    private List<DestAreaListBean> destAreaList;        //目的地报价列表
    private List<ReadinessPriceDiffListBean> readinessPriceDiffList;
    private List<PalletPriceDiffListBean> palletPriceDiffList;


    public String getBookingNote() {
        return bookingNote;
    }

    public void setBookingNote(String bookingNote) {
        this.bookingNote = bookingNote;
    }

    public String getEventBookingNote() {
        return eventBookingNote;
    }

    public void setEventBookingNote(String eventBookingNote) {
        this.eventBookingNote = eventBookingNote;
    }

    /**
     * Returns the stored holder itself, so changes made through it show up in this object.
     */
    public ProductBargainDataBean getBargain() {
        return bargain;
    }

    public void setBargain(ProductBargainDataBean bargain) {
        this.bargain = bargain;
    }


    public String getPriceStartDate() {
        return priceStartDate;
    }

    public void setPriceStartDate(String priceStartDate) {
        this.priceStartDate = priceStartDate;
    }

    public String getReadinessPriceDiffType() {
        return readinessPriceDiffType;
    }

    public void setReadinessPriceDiffType(String readinessPriceDiffType) {
        this.readinessPriceDiffType = readinessPriceDiffType;
    }

    public String getPalletPriceDiffType() {
        return palletPriceDiffType;
    }

    public void setPalletPriceDiffType(String palletPriceDiffType) {
        this.palletPriceDiffType = palletPriceDiffType;
    }

    public String getTransitSign() {
        return transitSign;
    }

    public void setTransitSign(String transitSign) {
        this.transitSign = transitSign;
    }

    public String getIsRelevanceDirectPoint() {
        return isRelevanceDirectPoint;
    }

    public void setIsRelevanceDirectPoint(String isRelevanceDirectPoint) {
        this.isRelevanceDirectPoint = isRelevanceDirectPoint;
    }

    public String getAdjustmentType() {
        return adjustmentType;
    }

    public void setAdjustmentType(String adjustmentType) {
        this.adjustmentType = adjustmentType;
    }

    public String getSummaryAdjust() {
        return summaryAdjust;
    }

    public void setSummaryAdjust(String summaryAdjust) {
        this.summaryAdjust = summaryAdjust;
    }

    public String getReadinessPriceDiff() {
        return readinessPriceDiff;
    }

    public void setReadinessPriceDiff(String readinessPriceDiff) {
        this.readinessPriceDiff = readinessPriceDiff;
    }

    public String getPalletPriceDiff() {
        return palletPriceDiff;
    }

    public void setPalletPriceDiff(String palletPriceDiff) {
        this.palletPriceDiff = palletPriceDiff;
    }

    /**
     * Returns the live list, or null if it was never set; callers see an empty list and null as
     * different states.
     */
    public List<DestAreaListBean> getDestAreaList() {
        return destAreaList;
    }

    public void setDestAreaList(List<DestAreaListBean> destAreaList) {
        this.destAreaList = destAreaList;
    }

    public List<ReadinessPriceDiffListBean> getReadinessPriceDiffList() {
        return readinessPriceDiffList;
    }

    public void setReadinessPriceDiffList(List<ReadinessPriceDiffListBean> readinessPriceDiffList) {
        this.readinessPriceDiffList = readinessPriceDiffList;
    }

    public List<PalletPriceDiffListBean> getPalletPriceDiffList() {
        return palletPriceDiffList;
    }

    public void setPalletPriceDiffList(List<PalletPriceDiffListBean> palletPriceDiffList) {
        this.palletPriceDiffList = palletPriceDiffList;
    }

    /**
     * One destination entry: per-destination flags and transport diff values held as strings, plus
     * its own list of quote rows that carries the actual price blocks.
     */
    public static class DestAreaListBean implements Serializable {
        private String bargainFlg;
        /**
         * A text flag, so the values in the comment arrive as "1" or "2"; any other content,
         * including null, is stored without complaint.
         */
        private String compensateFlg;           //否运输失败补偿  1是        2否  随便制定失败补偿
        /**
         * The two transport ratio fields and their two companion diff fields are plain text;
         * converting them to numbers, and handling blank or malformed input, is left to whoever
         * reads them.
         */
        private String transportPriceDiff;          //运输的托盘差比例  20%
        /**
         * Holds one String value, not a list.
         */
        private String transportPricePalletPriceDiffList;         //运输的托盘差价
        private String transportReadinessPriceDiff;     //运输尺差比例  20%
        private String transportReadinessPalletPriceDiff;
        private String destArea;      //公司名称

        /**
         * t3UndertakeType and t5UndertakeType are independent text values; no check ties them to
         * each other or to the quote rows.
         */
        private String t3UndertakeType;             //本圈的采购价
        private String t5UndertakeType;             //本圈的运输价
        private String isDirectPoint;               //是否多直点

        /**
         * Stored by reference like the outer lists and null until set. Each row inside must be
         * created through QuotePriceListBean's one-argument constructor.
         */
        private List<QuotePriceListBean> quotePriceList;

        public String getBargainFlg() {
            return bargainFlg;
        }

        public void setBargainFlg(String bargainFlg) {
            this.bargainFlg = bargainFlg;
        }

        public String getCompensateFlg() {
            return compensateFlg;
        }

        public void setCompensateFlg(String compensateFlg) {
            this.compensateFlg = compensateFlg;
        }

        public String getTransportPriceDiff() {
            return transportPriceDiff;
        }

        public void setTransportPriceDiff(String transportPriceDiff) {
            this.transportPriceDiff = transportPriceDiff;
        }

        public String getTransportPricePalletPriceDiffList() {
            return transportPricePalletPriceDiffList;
        }

        public void setTransportPricePalletPriceDiffList(String transportPricePalletPriceDiffList) {
            this.transportPricePalletPriceDiffList = transportPricePalletPriceDiffList;
        }

        public String getTransportReadinessPriceDiff() {
            return transportReadinessPriceDiff;
        }

        public void setTransportReadinessPriceDiff(String transportReadinessPriceDiff) {
            this.transportReadinessPriceDiff = transportReadinessPriceDiff;
        }

        public String getTransportReadinessPalletPriceDiff() {
            return transportReadinessPalletPriceDiff;
        }

        public void setTransportReadinessPalletPriceDiff(String transportReadinessPalletPriceDiff) {
            this.transportReadinessPalletPriceDiff = transportReadinessPalletPriceDiff;
        }

        public String getDestArea() {
            return destArea;
        }

        public void setDestArea(String destArea) {
            this.destArea = destArea;
        }

        public String getIsDirectPoint() {
            return isDirectPoint;
        }

        public void setIsDirectPoint(String isDirectPoint) {
            this.isDirectPoint = isDirectPoint;
        }

        public String getT3UndertakeType() {
            return t3UndertakeType;
        }

        public void setT3UndertakeType(String t3UndertakeType) {
            this.t3UndertakeType = t3UndertakeType;
        }

        public String getT5UndertakeType() {
            return t5UndertakeType;
        }

        public void setT5UndertakeType(String t5UndertakeType) {
            this.t5UndertakeType = t5UndertakeType;
        }

        public List<QuotePriceListBean> getQuotePriceList() {
            return quotePriceList;
        }

        public void setQuotePriceList(List<QuotePriceListBean> quotePriceList) {
            this.quotePriceList = quotePriceList;
        }

        /**
         * One quote row inside a destination entry: a proportion string, the bubble ratio, and
         * four price blocks with matching slot layouts but distinct types.
         */
        public static class QuotePriceListBean implements Serializable {


            /**
             * The only constructor, so Java supplies no no-argument one. A row always starts with
             * bubbleRatio as passed, which may be null, and with proportion and all four blocks
             * null until their setters run.
             */
            public QuotePriceListBean(String bubbleRatio) {
                this.bubbleRatio = bubbleRatio;
            }

            private String proportion;
            /**
             * Each of these four blocks is a separate object, and a row may have any subset of
             * them set, so readers must check each one for null before reading its slots.
             */
            private PriceListBean priceList;
            private ReadinessPriceDiffBean readinessPriceDiff;
            private ReadinessPalletPriceDiffBean readinessPalletPriceDiff;
            private PricePalletPriceDiffListBean pricePalletPriceDiffList;
            private String bubbleRatio;        //气泡比例

            /**
             * bubbleRatio can still be replaced after construction, so the constructor value is
             * only a starting point.
             */
            public String getBubbleRatio() {
                return bubbleRatio;
            }

            public void setBubbleRatio(String bubbleRatio) {
                this.bubbleRatio = bubbleRatio;
            }

            public String getProportion() {
                return proportion;
            }

            public void setProportion(String proportion) {
                this.proportion = proportion;
            }

            /**
             * Null until setPriceList is called, since the row constructor does not create a
             * PriceListBean.
             */
            public PriceListBean getPriceList() {
                return priceList;
            }

            public void setPriceList(PriceListBean priceList) {
                this.priceList = priceList;
            }

            public PricePalletPriceDiffListBean getPricePalletPriceDiffList() {
                return pricePalletPriceDiffList;
            }

            public void setPricePalletPriceDiffList(PricePalletPriceDiffListBean pricePalletPriceDiffList) {
                this.pricePalletPriceDiffList = pricePalletPriceDiffList;
            }

            /**
             * Returns the per-row ReadinessPriceDiffBean, which is unrelated to the outer sheet's
             * readinessPriceDiff string of the same name.
             */
            public ReadinessPriceDiffBean getReadinessPriceDiff() {
                return readinessPriceDiff;
            }

            public void setReadinessPriceDiff(ReadinessPriceDiffBean readinessPriceDiff) {
                this.readinessPriceDiff = readinessPriceDiff;
            }


            public ReadinessPalletPriceDiffBean getReadinessPalletPriceDiff() {
                return readinessPalletPriceDiff;
            }

            public void setReadinessPalletPriceDiff(ReadinessPalletPriceDiffBean readinessPalletPriceDiff) {
                this.readinessPalletPriceDiff = readinessPalletPriceDiff;
            }


            /**
             * A block with the seven string slots w100 to w5000, a proportionPriceDiff string and
             * a primitive onlyCalculate. It has no declared constructor, so a new instance starts
             * with null strings and onlyCalculate at 0.0.
             */
            public static class ReadinessPalletPriceDiffBean implements Serializable {

                private String w100;        //从第几位开始的值
                private String w300;
                private String w500;
                private String w1000;
                private String w3000;
                private String w5000;
                /**
                 * As a primitive double it is never null, so readers cannot tell an unset value
                 * from an explicit 0.0; the string slots, by contrast, read null when unset.
                 */
                private double onlyCalculate;   //计算公式
                private String proportionPriceDiff;
                private String w2000; //2000边长报价


                public String getW2000() {
                    return w2000;
                }

                public void setW2000(String w2000) {
                    this.w2000 = w2000;
                }

                public double getOnlyCalculate() {
                    return onlyCalculate;
                }

                public void setOnlyCalculate(double onlyCalculate) {
                    this.onlyCalculate = onlyCalculate;
                }

                public String getW100() {
                    return w100;
                }

                public void setW100(String w100) {
                    this.w100 = w100;
                }

                public String getW300() {
                    return w300;
                }

                public void setW300(String w300) {
                    this.w300 = w300;
                }

                public String getW500() {
                    return w500;
                }

                public void setW500(String w500) {
                    this.w500 = w500;
                }

                public String getW1000() {
                    return w1000;
                }

                public void setW1000(String w1000) {
                    this.w1000 = w1000;
                }

                public String getW3000() {
                    return w3000;
                }

                public void setW3000(String w3000) {
                    this.w3000 = w3000;
                }

                public String getW5000() {
                    return w5000;
                }

                public void setW5000(String w5000) {
                    this.w5000 = w5000;
                }

                /**
                 * Text, unlike the numeric onlyCalculate beside it; parsing is left to readers.
                 */
                public String getProportionPriceDiff() {
                    return proportionPriceDiff;
                }

                public void setProportionPriceDiff(String proportionPriceDiff) {
                    this.proportionPriceDiff = proportionPriceDiff;
                }
            }


            /**
             * Has the same fields as ReadinessPalletPriceDiffBean and PricePalletPriceDiffListBean
             * but no shared supertype. A change to the slot layout therefore has to be repeated in
             * each of these classes and in PriceListBean, and code that copies one block into
             * another must do so field by field.
             */
            public static class ReadinessPriceDiffBean implements Serializable {
                private String w100;
                private String w300;
                private String w500;
                private String w1000;
                private String w3000;
                private String w5000;
                private String w2000; //2000边长报价

                /**
                 * Defaults to 0.0 when never set, as in the sibling blocks.
                 */
                private double onlyCalculate;
                private String proportionPriceDiff;

                public String getW2000() {
                    return w2000;
                }

                public void setW2000(String w2000) {
                    this.w2000 = w2000;
                }

                public double getOnlyCalculate() {
                    return onlyCalculate;
                }

                public void setOnlyCalculate(double onlyCalculate) {
                    this.onlyCalculate = onlyCalculate;
                }

                public String getW100() {
                    return w100;
                }

                public void setW100(String w100) {
                    this.w100 = w100;
                }

                public String getW300() {
                    return w300;
                }

                public void setW300(String w300) {
                    this.w300 = w300;
                }

                public String getW500() {
                    return w500;
                }

                public void setW500(String w500) {
                    this.w500 = w500;
                }

                public String getW1000() {
                    return w1000;
                }

                public void setW1000(String w1000) {
                    this.w1000 = w1000;
                }

                public String getW3000() {
                    return w3000;
                }

                public void setW3000(String w3000) {
                    this.w3000 = w3000;
                }

                public String getW5000() {
                    return w5000;
                }

                public void setW5000(String w5000) {
                    this.w5000 = w5000;
                }

                public String getProportionPriceDiff() {
                    return proportionPriceDiff;
                }

                public void setProportionPriceDiff(String proportionPriceDiff) {
                    this.proportionPriceDiff = proportionPriceDiff;
                }
            }

            /**
             * A single block object, not a collection, with the same layout as the other price
             * blocks and the same defaults: null strings and 0.0 for onlyCalculate.
             */
            public static class PricePalletPriceDiffListBean implements Serializable {
                private String w100;
                private String w300;
                private String w500;
                private String w1000;
                private String w3000;
                private String w5000;
                private String w2000; //2000边长报价

                private double onlyCalculate;
                private String proportionPriceDiff;
                public String getW2000() {
                    return w2000;
                }

                public void setW2000(String w2000) {
                    this.w2000 = w2000;
                }

                public double getOnlyCalculate() {
                    return onlyCalculate;
                }

                public void setOnlyCalculate(double onlyCalculate) {
                    this.onlyCalculate = onlyCalculate;
                }

                public String getW100() {
                    return w100;
                }

                public void setW100(String w100) {
                    this.w100 = w100;
                }

                public String getW300() {
                    return w300;
                }

                public void setW300(String w300) {
                    this.w300 = w300;
                }

                public String getW500() {
                    return w500;
                }

                public void setW500(String w500) {
                    this.w500 = w500;
                }

                public String getW1000() {
                    return w1000;
                }

                public void setW1000(String w1000) {
                    this.w1000 = w1000;
                }

                public String getW3000() {
                    return w3000;
                }

                public void setW3000(String w3000) {
                    this.w3000 = w3000;
                }

                public String getW5000() {
                    return w5000;
                }

                public void setW5000(String w5000) {
                    this.w5000 = w5000;
                }

                public String getProportionPriceDiff() {
                    return proportionPriceDiff;
                }

                public void setProportionPriceDiff(String proportionPriceDiff) {
                    this.proportionPriceDiff = proportionPriceDiff;
                }
            }

            /**
             * The price block whose only constructor takes all nine values, so unlike its three
             * siblings it cannot be created empty and filled by setters alone.
             */
            public static class PriceListBean implements Serializable {

                private String w100;
                private String w300;
                private String w500;
                private String w1000;
                private String w3000;
                private String w2000; //2000边长报价

                private String w5000;
                private String proportionPriceDiff;
                private double onlyCalculate;          //静态值

                public String getW2000() {
                    return w2000;
                }

                public void setW2000(String w2000) {
                    this.w2000 = w2000;
                }

                public double getOnlyCalculate() {
                    return onlyCalculate;
                }

                public void setOnlyCalculate(double onlyCalculate) {
                    this.onlyCalculate = onlyCalculate;
                }

                public String getW100() {
                    return w100;
                }

                public void setW100(String w100) {
                    this.w100 = w100;
                }

                /**
                 * The parameter order puts w2000 between w3000 and w5000. For example, new
                 * PriceListBean("a","b","c","d","e","f","g","h",1.5) sets w3000 to "e", w2000 to
                 * "f", w5000 to "g", proportionPriceDiff to "h" and onlyCalculate to 1.5. Passing
                 * the seven slots in ascending size order would swap w2000 and w3000 without any
                 * error, since both are String.
                 */
                public PriceListBean(String w100, String w300, String w500, String w1000, String w3000, String w2000, String w5000, String proportionPriceDiff, double onlyCalculate) {
                    this.w100 = w100;
                    this.w300 = w300;
                    this.w500 = w500;
                    this.w1000 = w1000;
                    this.w3000 = w3000;
                    this.w2000 = w2000;
                    this.w5000 = w5000;
                    this.proportionPriceDiff = proportionPriceDiff;
                    this.onlyCalculate = onlyCalculate;
                }

                public String getW300() {
                    return w300;
                }

                public void setW300(String w300) {
                    this.w300 = w300;
                }

                public String getW500() {
                    return w500;
                }

                public void setW500(String w500) {
                    this.w500 = w500;
                }

                public String getW1000() {
                    return w1000;
                }

                public void setW1000(String w1000) {
                    this.w1000 = w1000;
                }

                public String getW3000() {
                    return w3000;
                }

                public void setW3000(String w3000) {
                    this.w3000 = w3000;
                }

                public String getW5000() {
                    return w5000;
                }

                public void setW5000(String w5000) {
                    this.w5000 = w5000;
                }

                public String getProportionPriceDiff() {
                    return proportionPriceDiff;
                }

                public void setProportionPriceDiff(String proportionPriceDiff) {
                    this.proportionPriceDiff = proportionPriceDiff;
                }
            }
        }
    }

    /**
     * An outer-level row for readinessPriceDiffList: the seven w slots plus a proportion string.
     * It lacks the onlyCalculate and proportionPriceDiff fields of the per-quote
     * ReadinessPriceDiffBean, so the two types are not interchangeable despite their similar
     * names.
     */
    public static class ReadinessPriceDiffListBean implements Serializable {

        private String w100;
        private String w300;
        private String w500;
        private String w1000;
        private String w3000;
        private String w5000;
        private String proportion;     //重量的范围
        private String w2000; //2000边长报价

        public String getW2000() {
            return w2000;
        }

        public void setW2000(String w2000) {
            this.w2000 = w2000;
        }

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public String getW100() {
            return w100;
        }

        public void setW100(String w100) {
            this.w100 = w100;
        }

        public String getW300() {
            return w300;
        }

        public void setW300(String w300) {
            this.w300 = w300;
        }

        public String getW500() {
            return w500;
        }

        public void setW500(String w500) {
            this.w500 = w500;
        }

        public String getW1000() {
            return w1000;
        }

        public void setW1000(String w1000) {
            this.w1000 = w1000;
        }

        public String getW3000() {
            return w3000;
        }

        public void setW3000(String w3000) {
            this.w3000 = w3000;
        }

        public String getW5000() {
            return w5000;
        }

        public void setW5000(String w5000) {
            this.w5000 = w5000;
        }
    }

    /**
     * Row type for palletPriceDiffList, with exactly the same fields as
     * ReadinessPriceDiffListBean. The two share no supertype, so neither list can hold the other's
     * rows, and any new slot must be added to both.
     */
    public static class PalletPriceDiffListBean implements Serializable {
        private String w100;
        private String w300;
        private String w500;
        private String w1000;
        private String w3000;
        private String w5000;
        private String proportion;     //重量的范围
        private String w2000; //2000边长报价

        public String getW2000() {
            return w2000;
        }

        public void setW2000(String w2000) {
            this.w2000 = w2000;
        }

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public String getW100() {
            return w100;
        }

        public void setW100(String w100) {
            this.w100 = w100;
        }

        public String getW300() {
            return w300;
        }

        public void setW300(String w300) {
            this.w300 = w300;
        }

        public String getW500() {
            return w500;
        }

        public void setW500(String w500) {
            this.w500 = w500;
        }

        public String getW1000() {
            return w1000;
        }

        public void setW1000(String w1000) {
            this.w1000 = w1000;
        }

        public String getW3000() {
            return w3000;
        }

        public void setW3000(String w3000) {
            this.w3000 = w3000;
        }

        public String getW5000() {
            return w5000;
        }

        public void setW5000(String w5000) {
            this.w5000 = w5000;
        }
    }
}
