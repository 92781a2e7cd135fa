/*
 * Displays a vertical list of destination areas. Each row holds its own horizontal nested
 * RecyclerView of quote rows, and each quote row has six weight-tier fields from 100 to 3000 KGS
 * showing one of four price sets chosen by situation. For every row it binds, the outer adapter
 * builds a fresh ProductManagementAdjustmentPriceAdpater and hands it the highlighted tier column
 * (transverse), the highlighted quote (number) and editability (isClick), all stored earlier
 * through the setters. When a listener is set, these actions go to the single OnItemClickListner
 * held by the outer adapter, which the inner adapter reads directly: tapping a tier header,
 * focusing, clicking or editing a tier field, tapping a ratio cell, and any page change after the
 * first. The 3000 KGS tier is active only when an area's t3UndertakeType is "1". Otherwise its
 * value shows "--", its sign is hidden and its header click is cleared.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.bean.ProductAreaBean;
import com.quavalor.logisticscircle.home.view.WrapContentLinearLayoutManager;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.utils.UtilString;
import com.quavalor.logisticscircle.utils.ViewHelper;
import com.quavalor.logisticscircle.widgets.EditTextWatcher;
import com.quavalor.logisticscircle.widgets.media.VideoPlayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer adapter whose own state fields are copied into each row's nested adapter during
 * onBindViewHolder, so any change to them only shows once rows are bound again.
 */
public class ProudPiceOfferAdapter extends VideoPlayAdapter {
    private final Context mContext;
    /**
     * Held by reference, not copied; a null list gives a count of 0 so nothing is bound.
     */
    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean> datas;
    /**
     * Index of the quote inside a row to highlight and scroll to; -1 means none, and then no
     * scroll is requested either.
     */
    private int number = -1;
    /**
     * Chooses the price set shown in every quote row and the sign beside it: 1 reads getPriceList
     * with no sign, 2 reads getPricePalletPriceDiffList and 3 getReadinessPalletPriceDiff with
     * "+", any other value reads getReadinessPriceDiff with "-".
     */
    private int situation = 1;
    /**
     * Tier column to highlight, 0 for 100 KGS up to 5 for 3000 KGS; -1 or any value outside 0 to 5
     * makes the nested bind clear all six tier backgrounds.
     */
    private int transverse = -1;
    /**
     * Whether tier fields take focus and show a cursor; handed to every row's nested adapter,
     * which may still switch it off during its own bind.
     */
    private boolean isClick = false;

    /**
     * Flips to true on the first onPageSelected and never back, so it only matters for that very
     * first callback of this instance.
     */
    private boolean isPageSelected = false;

    /**
     * Decides which rows receive transverse and number: -2 means none, -1 means all rows, and any
     * other value only the row whose position equals it.
     */
    private int positioningIdex = -2;
    private ArrayList<ProductAreaBean> arrayList;

    /**
     * Like the other setters below, this only stores the value; nothing is redrawn until the
     * affected rows are bound again.
     */
    public void setSituation(int situation) {
        this.situation = situation;
    }

    public void setTransverse(int transverse) {
        this.transverse = transverse;
    }

    public void setArrayList(ArrayList<ProductAreaBean> arrayList) {
        this.arrayList = arrayList;
    }

    public void setPositioningIdex(int positioningIdex) {
        this.positioningIdex = positioningIdex;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setIsClick(boolean isClick) {
        this.isClick = isClick;
    }

    /**
     * Keeps the given list itself, so later edits to it appear after a rebind; setDatas replaces
     * the reference.
     */
    public ProudPiceOfferAdapter(Context context, List<CircleProductQuotedPriceListDataBean.DestAreaListBean> materialNamePriceEntity) {
        this.mContext = context;
        this.datas = materialNamePriceEntity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_price_list_layout, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RecyclerViewHolder
        // instances.
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        if (datas != null && datas.size() > 0) {
            CircleProductQuotedPriceListDataBean.DestAreaListBean improtNotice = datas.get(position);
            // A null area skips the whole bind, so a recycled holder keeps whatever it showed for
            // its previous position.
            if (improtNotice != null) {
                List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = improtNotice.getQuotePriceList();
                // An area with no quotes falls to the else branch, which removes the nested
                // adapter so a recycled holder does not show another area's quotes.
                if (quotePriceList != null && quotePriceList.size() > 0) {
                    // A new layout manager and a new nested adapter are created on every bind, so
                    // the nested list's cells and scroll start over each time the row is bound.
                    viewHolder.recyclerView_price_list.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                    viewHolder.recyclerView_price_list.setHasFixedSize(true);
                    viewHolder.recyclerView_price_list.setNestedScrollingEnabled(false);
                    String t3UndertakeType = improtNotice.getT3UndertakeType();
                    String t5UndertakeType = improtNotice.getT5UndertakeType();


                    // The nested adapter reads situation and both undertake types only here at
                    // construction; changing them later needs this row to be bound again.
                    ProductManagementAdjustmentPriceAdpater adpater = new ProductManagementAdjustmentPriceAdpater(mContext, quotePriceList, situation, t3UndertakeType, t5UndertakeType);

                    // Example: positioningIdex 2, transverse 1, number 0 gives row 2's nested
                    // adapter the 300 KGS highlight and quote 0 highlighted, while every other row
                    // keeps its defaults of -1 and shows no highlight. With -1 every row gets both
                    // values; with -2 none does.
                    if (positioningIdex != -2) {
                        if (positioningIdex == -1) {
                            adpater.setTransverse(transverse);
                            adpater.setNumber(number);
                        } else {
                            if (position == positioningIdex) {
                                adpater.setTransverse(transverse);
                                adpater.setNumber(number);
                            }
                        }
                    }

                    // isClick goes to every row whatever positioningIdex is; the nested bind turns
                    // it off once a tier or quote highlight applies.
                    adpater.setIsClick(isClick);

                    // This scroll uses the outer number for every row, even rows that were not
                    // handed number through positioningIdex, so all rows scroll to the same quote
                    // index.
                    if (number != -1) {
                        viewHolder.recyclerView_price_list.scrollToPosition(number);
                    }
                    // The cache size is the number of destination areas, not this row's quote
                    // count; views kept in this cache are reattached without onBindViewHolder
                    // running again.
                    viewHolder.recyclerView_price_list.setItemViewCacheSize(datas.size());
                    // The nested adapter is fully configured before it is attached, so its first
                    // bind already sees transverse, number and isClick.
                    viewHolder.recyclerView_price_list.setAdapter(adpater);

                    // Each tier header reports the area, its outer position, a zero-based flag and
                    // the tier label; flags run 0 to 4 here and 5 for 3000 KGS, while the nested
                    // field watchers use levels 1 to 6 for the same tiers.
                    viewHolder.click_line_100.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                mListener.clickItemWeightLevel(improtNotice, position, 0, "100KGS");
                            }
                        }
                    });
                    viewHolder.click_line_300.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                mListener.clickItemWeightLevel(improtNotice, position, 1, "300KGS");
                            }
                        }
                    });
                    viewHolder.click_line_500.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                mListener.clickItemWeightLevel(improtNotice, position, 2, "500KGS");
                            }
                        }
                    });
                    viewHolder.click_line_1000.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                mListener.clickItemWeightLevel(improtNotice, position, 3, "1000KGS");
                            }
                        }
                    });
                    viewHolder.click_line_2000.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                mListener.clickItemWeightLevel(improtNotice, position, 4, "2000KGS");
                            }
                        }
                    });

                    // The 3000 KGS header is clickable only when the area carries that tier;
                    // clearing the listener otherwise removes one left from an earlier bind of a
                    // recycled holder.
                    if (t3UndertakeType.equals("1")) {
                        viewHolder.click_line_3000.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mListener != null) {
                                    mListener.clickItemWeightLevel(improtNotice, position, 5, "3000KGS");
                                }
                            }
                        });
                    } else {
                        viewHolder.click_line_3000.setOnClickListener(null);
                    }

                } else {
                    viewHolder.recyclerView_price_list.setAdapter(null);
                }
            }
        }
    }

    /**
     * Only swaps the reference; rows already on screen keep their old content until they are bound
     * again.
     */
    public void setDatas(List<CircleProductQuotedPriceListDataBean.DestAreaListBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Every call after the first is forwarded with its position; because isPageSelected is never
     * reset, only the first call on this adapter instance is dropped, and a new instance drops its
     * own first call again.
     */
    @Override
    public void onPageSelected(int position, View view) {
        // the first selection callback is skipped
        if (mListener != null && isPageSelected) {
            mListener.getPageSelected(position);
        }
        if (!isPageSelected) {
            isPageSelected = true;
        }
    }

    /**
     * Holds one destination-area row: the nested quote list and the six tier header click areas,
     * each looked up once when the holder is created.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView_price_list;
        private LinearLayout click_line_100;
        private LinearLayout click_line_300;
        private LinearLayout click_line_500;
        private LinearLayout click_line_1000;
        private LinearLayout click_line_2000;
        private LinearLayout click_line_3000;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            recyclerView_price_list = ViewHelper.get(itemView, R.id.recyclerView_price_list);
            click_line_100 = ViewHelper.get(itemView, R.id.click_line_100);
            click_line_300 = ViewHelper.get(itemView, R.id.click_line_300);
            click_line_500 = ViewHelper.get(itemView, R.id.click_line_500);
            click_line_1000 = ViewHelper.get(itemView, R.id.click_line_1000);
            click_line_2000 = ViewHelper.get(itemView, R.id.click_line_2000);
            click_line_3000 = ViewHelper.get(itemView, R.id.click_line_3000);
        }
    }


    /**
     * Non-static inner class, so callbacks read the outer adapter's mListener at the moment they
     * fire rather than a copy taken at construction; one instance is built per outer row bind.
     */
    public class ProductManagementAdjustmentPriceAdpater extends RecyclerView.Adapter<ProductManagementAdjustmentPriceAdpater.RecyclerPriceViewHolder> {

        private final Context mContext;


        /**
         * The area's quote list, kept by reference and exposed unchanged through getData.
         */
        List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> datas;

        /**
         * Quote index whose line_operation gets the rounded highlight drawable; -1 matches no
         * quote.
         */
        private int number = -1;
        private EditText editText = null;
        /**
         * Starts from the outer value, but onBindViewHolder sets it to false whenever transverse
         * names a tier or the bound quote equals number. The field is not restored afterwards, so
         * quote rows this adapter binds later also come up non-editable.
         */
        private boolean isClick = false;

        private int situation = 1;
        private int transverse = -1;

        /**
         * Only the value "1" counts anywhere in this class; any other string leaves the 3000 KGS
         * tier unwired and shows "--".
         */
        private String t3UndertakeType = "0";//0为不带，1为带入
        private String t5UndertakeType = "0";

        /**
         * Sent back as the last argument of clickItem; stays 0 unless setPositioningIdex is
         * called.
         */
        private int positioningIdex = 0;


        public ProductManagementAdjustmentPriceAdpater(Context mContext, List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> datas, int situation, String t3UndertakeType, String t5UndertakeType) {
            this.mContext = mContext;
            this.datas = datas;
            this.situation = situation;
            this.t3UndertakeType = t3UndertakeType;
            this.t5UndertakeType = t5UndertakeType;
        }

        public void setPositioningIdex(int positioningIdex) {
            this.positioningIdex = positioningIdex;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setIsClick(boolean isClick) {
            this.isClick = isClick;
        }

        public void setTransverse(int transverse) {
            this.transverse = transverse;
        }

        @Override
        public RecyclerPriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_price_layout, parent, false);
            RecyclerPriceViewHolder holder = new RecyclerPriceViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerPriceViewHolder holder, int positions) {
            // An empty or null list, or a null quote, skips binding and leaves the holder as it
            // was.
            if (datas != null && datas.size() > 0) {
                CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean improtNotice = datas.get(positions);
                if (improtNotice != null) {
                    // A transverse of 0 to 5 paints only that tier's cell with the highlight
                    // colour and turns isClick off; any other value resets all six cells to
                    // transparent.
                    if (transverse == 0) {
                        isClick = false;
                        holder.rel_layout_w100.setBackgroundColor(Color.parseColor("#E8F0FF"));
                    } else if (transverse == 1) {
                        isClick = false;
                        holder.rel_layout_w300.setBackgroundColor(Color.parseColor("#E8F0FF"));
                    } else if (transverse == 2) {
                        isClick = false;
                        holder.rel_layout_w500.setBackgroundColor(Color.parseColor("#E8F0FF"));
                    } else if (transverse == 3) {
                        isClick = false;
                        holder.rel_layout_w1000.setBackgroundColor(Color.parseColor("#E8F0FF"));
                    } else if (transverse == 4) {
                        isClick = false;
                        holder.rel_w2000.setBackgroundColor(Color.parseColor("#E8F0FF"));
                    } else if (transverse == 5) {
                        isClick = false;
                        holder.rel_w3000.setBackgroundColor(Color.parseColor("#E8F0FF"));
                    } else {
                        holder.rel_layout_w100.setBackgroundColor(Color.TRANSPARENT);
                        holder.rel_layout_w300.setBackgroundColor(Color.TRANSPARENT);
                        holder.rel_layout_w500.setBackgroundColor(Color.TRANSPARENT);
                        holder.rel_layout_w1000.setBackgroundColor(Color.TRANSPARENT);
                        holder.rel_w2000.setBackgroundColor(Color.TRANSPARENT);
                        holder.rel_w3000.setBackgroundColor(Color.TRANSPARENT);
                    }

                    // Example: with number 2, quote 2 gets the rounded highlight and isClick
                    // becomes false; every other quote gets resource 0, which removes the
                    // background.
                    if (number == positions) {
                        isClick = false;
                        holder.line_operation.setBackgroundResource(R.drawable.bg_e8f0ff_so_c_8dp);
                    } else {
                        holder.line_operation.setBackgroundResource(0);
                    }

                    // Shows getBubbleRatio and getProportion joined by a colon; tapping this text
                    // sends clickItem further down.
                    holder.tv_proportion.setText(improtNotice.getBubbleRatio() + ":" + improtNotice.getProportion());
                    //重量

                    clearTextWatchers(holder);
                    // clearTextWatchers runs first because addTextChangedListener stacks watchers.
                    // Without it, a recycled holder would keep watchers bound to an earlier quote
                    // and report each edit several times, some against the wrong bean. Focus and
                    // click listeners hold only one at a time and are simply replaced. Each field
                    // gets its EditTextWatcher before its reporting watcher, so both run in that
                    // order on every change.
                    addWatcher(holder, holder.edit_w100, new EditTextWatcher(holder.edit_w100, 2, 2));
                    // Gaining focus calls getEditViewDate with the tier label and marks the tier
                    // layout selected; losing focus only unselects it.
                    holder.edit_w100.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (!b) {
                                holder.layout_w100.setSelected(false);

                            } else {
                                if (mListener != null) {
                                    mListener.getEditViewDate(improtNotice, "100KGS");
                                }
                                holder.layout_w100.setSelected(true);
                            }
                        }
                    });

                    // Sends the whole field text with level 1 after every change. Because it is
                    // attached before the values are filled in below, each bind also reports every
                    // displayed value to the listener.
                    addWatcher(holder, holder.edit_w100, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (mListener != null) {
                                mListener.setEditViewDate(improtNotice, holder.edit_w100.getText().toString(), 1);
                            }
                        }
                    });


                    // Same wiring for the 300 KGS field, reported as level 2.
                    addWatcher(holder, holder.edit_w300, new EditTextWatcher(holder.edit_w300, 2, 2));
                    // The 100 and 300 KGS fields call the listener before selecting their layout;
                    // 500 KGS and above select first.
                    holder.edit_w300.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (!b) {
                                holder.layout_w300.setSelected(false);
                            } else {
                                if (mListener != null) {
                                    mListener.getEditViewDate(improtNotice, "300KGS");
                                }
                                holder.layout_w300.setSelected(true);
                            }
                        }
                    });

                    addWatcher(holder, holder.edit_w300, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (mListener != null) {
                                mListener.setEditViewDate(improtNotice, holder.edit_w300.getText().toString(), 2);
                            }
                        }
                    });

                    // Same wiring for the 500 KGS field, reported as level 3.
                    addWatcher(holder, holder.edit_w500, new EditTextWatcher(holder.edit_w500, 2, 2));
                    holder.edit_w500.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (!b) {
                                holder.layout_w500.setSelected(false);
                            } else {
                                holder.layout_w500.setSelected(true);
                                if (mListener != null) {
                                    mListener.getEditViewDate(improtNotice, "500KGS");
                                }
                            }
                        }
                    });


                    addWatcher(holder, holder.edit_w500, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (mListener != null) {
                                mListener.setEditViewDate(improtNotice, holder.edit_w500.getText().toString(), 3);
                            }
                        }
                    });


                    // Same wiring for the 1000 KGS field, reported as level 4.
                    addWatcher(holder, holder.edit_w1000, new EditTextWatcher(holder.edit_w1000, 2, 2));
                    holder.edit_w1000.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (!b) {
                                holder.layout_w1000.setSelected(false);
                            } else {
                                holder.layout_w1000.setSelected(true);
                                if (mListener != null) {
                                    mListener.getEditViewDate(improtNotice, "1000KGS");
                                }
                            }
                        }
                    });


                    addWatcher(holder, holder.edit_w1000, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (mListener != null) {
                                mListener.setEditViewDate(improtNotice, holder.edit_w1000.getText().toString(), 4);
                            }
                        }
                    });

                    // tv_w2000 is an EditText despite its prefix and is wired like the others,
                    // reported as level 5.
                    addWatcher(holder, holder.tv_w2000, new EditTextWatcher(holder.tv_w2000, 2, 2));
                    holder.tv_w2000.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (!b) {
                                holder.layout_w2000.setSelected(false);
                            } else {
                                holder.layout_w2000.setSelected(true);
                                if (mListener != null) {
                                    mListener.getEditViewDate(improtNotice, "2000KGS");
                                }
                            }
                        }
                    });


                    addWatcher(holder, holder.tv_w2000, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (mListener != null) {
                                mListener.setEditViewDate(improtNotice, holder.tv_w2000.getText().toString(), 5);
                            }
                        }
                    });
                    // The 3000 KGS field gets watchers and a focus listener only when that tier is
                    // carried; clearTextWatchers has already removed its old watchers, so
                    // otherwise it reports no edits.
                    if (t3UndertakeType.equals("1")) {
                        addWatcher(holder, holder.tv_w3000, new EditTextWatcher(holder.tv_w3000, 2, 2));
                        holder.tv_w3000.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View view, boolean b) {
                                if (!b) {
                                    holder.layout_w3000.setSelected(false);
                                } else {
                                    holder.layout_w3000.setSelected(true);
                                    if (mListener != null) {
                                        mListener.getEditViewDate(improtNotice, "3000KGS");
                                    }
                                }
                            }
                        });

                        addWatcher(holder, holder.tv_w3000, new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (mListener != null) {
                                    mListener.setEditViewDate(improtNotice, holder.tv_w3000.getText().toString(), 6);

                                }
                            }
                        });

                    }


                    // Clicks report the tier label through clickEditText. When isClick is false
                    // the fields cannot take focus, so a tap fires onClick directly. When they are
                    // editable, the first tap moves focus to the field and onClick fires only on a
                    // later tap.
                    holder.edit_w100.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                mListener.clickEditText(improtNotice, "100KGS");
                            }
                        }
                    });
                    holder.edit_w300.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                mListener.clickEditText(improtNotice, "300KGS");
                            }
                        }
                    });
                    holder.edit_w500.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                mListener.clickEditText(improtNotice, "500KGS");
                            }
                        }
                    });
                    holder.edit_w1000.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                mListener.clickEditText(improtNotice, "1000KGS");
                            }
                        }
                    });
                    holder.tv_w2000.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                mListener.clickEditText(improtNotice, "2000KGS");
                            }
                        }
                    });
                    if (t3UndertakeType.equals("1")) {
                        holder.tv_w3000.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mListener != null) {
                                    mListener.clickEditText(improtNotice, "3000KGS");
                                }
                            }
                        });
                    }

                    // Runs after all listeners are in place. clearFocus takes focus away from any
                    // field that had it, which fires its focus listener with false and unselects
                    // its layout. The 3000 KGS field keeps its earlier focusability when that tier
                    // is not carried.
                    setEditText(holder.edit_w100, isClick);
                    setEditText(holder.edit_w300, isClick);
                    setEditText(holder.edit_w500, isClick);
                    setEditText(holder.edit_w1000, isClick);
                    setEditText(holder.tv_w2000, isClick);
                    if (t3UndertakeType.equals("1")) {
                        setEditText(holder.tv_w3000, isClick);
                    }

                    // Reports the quote, its index in this nested list, and the nested
                    // positioningIdex as the flag.
                    holder.tv_proportion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                mListener.clickItem(improtNotice, positions, positioningIdex);
                            }
                        }
                    });

                    // Any exception in this block is swallowed, for example a null bean returned
                    // by the chosen getter. The fields filled before it keep their new text and
                    // the rest keep what they showed before.
                    try {
                        // The sign views follow situation: 1 hides them, 2 and 3 show "+", other
                        // values show "-".
                        setmContextAddOrReduction(holder.tv_add_or_rd_w100, situation);
                        setmContextAddOrReduction(holder.tv_add_or_rd_w300, situation);
                        setmContextAddOrReduction(holder.tv_add_or_rd_w500, situation);
                        setmContextAddOrReduction(holder.tv_add_or_rd_w1000, situation);
                        setmContextAddOrReduction(holder.tv_add_or_rd_w2000, situation);
                        if (t3UndertakeType.equals("1")) {
                            setmContextAddOrReduction(holder.tv_add_or_rd_w3000, situation);
                        } else {
                            // Passing 1 hides the 3000 KGS sign whatever situation is, matching
                            // the "--" shown for that tier.
                            setmContextAddOrReduction(holder.tv_add_or_rd_w3000, 1);

                        }

                        // Each tier value goes through UtilString.isNULL with "0.00" as its second
                        // argument, and the "" + prefix makes a String for setText. Every setText
                        // here fires the watchers added above.
                        if (situation == 1) {
                            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean priceList = improtNotice.getPriceList();
                            holder.edit_w100.setText("" + UtilString.isNULL(priceList.getW100(), "0.00"));
                            holder.edit_w300.setText("" + UtilString.isNULL(priceList.getW300(), "0.00"));
                            holder.edit_w500.setText("" + UtilString.isNULL(priceList.getW500(), "0.00"));
                            holder.edit_w1000.setText("" + UtilString.isNULL(priceList.getW1000(), "0.00"));
                            holder.tv_w2000.setText("" + UtilString.isNULL(priceList.getW2000(), "0.00"));
                            if (t3UndertakeType.equals("1")) {
                                holder.tv_w3000.setText("" + UtilString.isNULL(priceList.getW3000(), "0.00"));
                            } else {
                                holder.tv_w3000.setText("--");
                            }


                        } else if (situation == 2) {
                            // Situation 2 fills the fields from the pallet price-difference bean.
                            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PricePalletPriceDiffListBean pricePalletPriceDiffList = improtNotice.getPricePalletPriceDiffList();
                            holder.edit_w100.setText("" + UtilString.isNULL(pricePalletPriceDiffList.getW100(), "0.00"));
                            holder.edit_w300.setText("" + UtilString.isNULL(pricePalletPriceDiffList.getW300(), "0.00"));
                            holder.edit_w500.setText("" + UtilString.isNULL(pricePalletPriceDiffList.getW500(), "0.00"));
                            holder.edit_w1000.setText("" + UtilString.isNULL(pricePalletPriceDiffList.getW1000(), "0.00"));
                            holder.tv_w2000.setText("" + UtilString.isNULL(pricePalletPriceDiffList.getW2000(), "0.00"));
                            if (t3UndertakeType.equals("1")) {
                                holder.tv_w3000.setText("" + UtilString.isNULL(pricePalletPriceDiffList.getW3000(), "0.00"));

                            } else {
                                holder.tv_w3000.setText("--");
                            }

                        } else if (situation == 3) {
                            // Situation 3 fills the fields from the readiness pallet bean; its
                            // sign is "+" like situation 2.
                            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPalletPriceDiffBean readinessPalletPriceDiff = improtNotice.getReadinessPalletPriceDiff();
                            holder.edit_w100.setText("" + UtilString.isNULL(readinessPalletPriceDiff.getW100(), "0.00"));
                            holder.edit_w300.setText("" + UtilString.isNULL(readinessPalletPriceDiff.getW300(), "0.00"));
                            holder.edit_w500.setText("" + UtilString.isNULL(readinessPalletPriceDiff.getW500(), "0.00"));
                            holder.edit_w1000.setText("" + UtilString.isNULL(readinessPalletPriceDiff.getW1000(), "0.00"));
                            holder.tv_w2000.setText("" + UtilString.isNULL(readinessPalletPriceDiff.getW2000(), "0.00"));
                            if (t3UndertakeType.equals("1")) {
                                holder.tv_w3000.setText("" + UtilString.isNULL(readinessPalletPriceDiff.getW3000(), "0.00"));
                            } else {
                                holder.tv_w3000.setText("--");
                            }
                        } else {
                            // Any other situation, including 4 and above, reads the readiness
                            // difference bean, and its sign shows "-".
                            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPriceDiffBean readinessPriceDiff = improtNotice.getReadinessPriceDiff();
                            holder.edit_w100.setText("" + UtilString.isNULL(readinessPriceDiff.getW100(), "0.00"));
                            holder.edit_w300.setText("" + UtilString.isNULL(readinessPriceDiff.getW300(), "0.00"));
                            holder.edit_w500.setText("" + UtilString.isNULL(readinessPriceDiff.getW500(), "0.00"));
                            holder.edit_w1000.setText("" + UtilString.isNULL(readinessPriceDiff.getW1000(), "0.00"));
                            holder.tv_w2000.setText("" + UtilString.isNULL(readinessPriceDiff.getW2000(), "0.00"));
                            if (t3UndertakeType.equals("1")) {
                                holder.tv_w3000.setText("" + UtilString.isNULL(readinessPriceDiff.getW3000(), "0.00"));
                            } else {
                                holder.tv_w3000.setText("--");
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }

        }

        @Override
        public int getItemCount() {
            return datas != null ? datas.size() : 0;
        }

        /**
         * Only swaps the reference; rows already bound are not refreshed.
         */
        public void setData(List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> datas) {
            this.datas = datas;
        }


        /**
         * Returns the same list the adapter binds from, so changes made through it appear on the
         * next bind.
         */
        public List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> getData() {
            return datas;
        }

        /**
         * Unlike the listeners set in onBindViewHolder, this toggles the selected state of the
         * field itself rather than its surrounding layout. Its watcher is not recorded in
         * textWatchers, so clearTextWatchers cannot remove it.
         */
        private void focusChangeListener(EditText view) {
            view.addTextChangedListener(new EditTextWatcher(view, 2, 2));
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (!b) {
                        ToastUtil.show(mContext, "aaaa");
                        view.setSelected(false);
                    } else {
                        ToastUtil.show(mContext, "bbbb");
                        view.setSelected(true);
                    }
                }
            });
        }

        /**
         * With false the field can take focus neither by touch nor by keys, and no cursor is
         * shown; clearFocus runs in both cases so no field stays focused across a rebind.
         */
        private void setEditText(EditText editText, boolean isClick) {
            editText.setCursorVisible(isClick);
            editText.setFocusable(isClick);
            editText.setFocusableInTouchMode(isClick);
            editText.clearFocus();
        }

        /**
         * Every text watcher has to be added through this method; a watcher added any other way is
         * never recorded and so survives clearTextWatchers.
         */
        private void addWatcher(RecyclerPriceViewHolder holder, EditText field, TextWatcher watcher) {
            field.addTextChangedListener(watcher);
            holder.textWatchers.add(watcher);
        }

        /**
         * The list does not record which field each watcher belongs to, so each one is removed
         * from all six fields; removing a watcher a field does not hold has no effect. Emptying
         * the list afterwards keeps it from growing across binds.
         */
        private void clearTextWatchers(RecyclerPriceViewHolder holder) {
            EditText[] fields = {holder.edit_w100, holder.edit_w300, holder.edit_w500, holder.edit_w1000, holder.tv_w2000, holder.tv_w3000};
            for (TextWatcher watcher : holder.textWatchers) {
                for (EditText field : fields) {
                    field.removeTextChangedListener(watcher);
                }
            }
            holder.textWatchers.clear();
        }

        // 1 hides the sign, 2 and 3 show "+", anything else shows "-"
        private void setmContextAddOrReduction(TextView textView, int number) {
            // The parameter shadows the field number; callers pass situation, or 1 to force the
            // sign hidden.
            if (number == 1) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                if (number == 2 || number == 3) {
                    textView.setText("+");
                } else {
                    textView.setText("-");
                }
            }
        }

        /**
         * Holds the view references for one quote row, plus the text watchers attached during its
         * most recent bind.
         */
        class RecyclerPriceViewHolder extends RecyclerView.ViewHolder {
            LinearLayout click_operation;
            TextView tv_proportion;
            LinearLayout line_operation;
            EditText edit_w100;
            EditText edit_w300;
            EditText tv_w2000;
            EditText tv_w3000;
            EditText edit_w500;
            EditText edit_w1000;
            RelativeLayout rel_layout_w100;
            RelativeLayout rel_layout_w300;
            RelativeLayout rel_layout_w500;
            RelativeLayout rel_layout_w1000;
            RelativeLayout rel_w2000;
            RelativeLayout rel_w3000;
            TextView tv_add_or_rd_w100;
            TextView tv_add_or_rd_w300;
            TextView tv_add_or_rd_w500;
            TextView tv_add_or_rd_w1000;
            TextView tv_add_or_rd_w2000;
            TextView tv_add_or_rd_w3000;
            /**
             * Owned by this holder; filled through addWatcher and emptied at the start of every
             * bind by clearTextWatchers.
             */
            final List<TextWatcher> textWatchers = new ArrayList<>();

            /**
             * These layouts follow the focus of their matching tier field through setSelected,
             * while the rel_ views above carry the tier highlight background.
             */
            RelativeLayout layout_w100;
            RelativeLayout layout_w300;
            RelativeLayout layout_w500;
            RelativeLayout layout_w1000;
            RelativeLayout layout_w2000;
            RelativeLayout layout_w3000;

            public RecyclerPriceViewHolder(View itemView) {
                super(itemView);

                click_operation = ViewHelper.get(itemView, R.id.click_operation);
                tv_proportion = ViewHelper.get(itemView, R.id.tv_proportion);
                line_operation = ViewHelper.get(itemView, R.id.line_operation);

                edit_w100 = ViewHelper.get(itemView, R.id.edit_w100);
                edit_w300 = ViewHelper.get(itemView, R.id.edit_w300);
                edit_w500 = ViewHelper.get(itemView, R.id.edit_w500);
                edit_w1000 = ViewHelper.get(itemView, R.id.edit_w1000);
                tv_w2000 = ViewHelper.get(itemView, R.id.tv_w2000);
                tv_w3000 = ViewHelper.get(itemView, R.id.tv_w3000);

                rel_layout_w100 = ViewHelper.get(itemView, R.id.rel_layout_w100);
                rel_layout_w300 = ViewHelper.get(itemView, R.id.rel_layout_w300);
                rel_layout_w500 = ViewHelper.get(itemView, R.id.rel_layout_w500);
                rel_layout_w1000 = ViewHelper.get(itemView, R.id.rel_layout_w1000);
                rel_w2000 = ViewHelper.get(itemView, R.id.rel_w2000);
                rel_w3000 = ViewHelper.get(itemView, R.id.rel_w3000);


                tv_add_or_rd_w100 = ViewHelper.get(itemView, R.id.tv_add_or_rd_w100);
                tv_add_or_rd_w300 = ViewHelper.get(itemView, R.id.tv_add_or_rd_w300);
                tv_add_or_rd_w500 = ViewHelper.get(itemView, R.id.tv_add_or_rd_w500);
                tv_add_or_rd_w1000 = ViewHelper.get(itemView, R.id.tv_add_or_rd_w1000);
                tv_add_or_rd_w2000 = ViewHelper.get(itemView, R.id.tv_add_or_rd_w2000);
                tv_add_or_rd_w3000 = ViewHelper.get(itemView, R.id.tv_add_or_rd_w3000);

                layout_w100 = ViewHelper.get(itemView, R.id.layout_w100);
                layout_w300 = ViewHelper.get(itemView, R.id.layout_w300);
                layout_w500 = ViewHelper.get(itemView, R.id.layout_w500);
                layout_w1000 = ViewHelper.get(itemView, R.id.layout_w1000);
                layout_w2000 = ViewHelper.get(itemView, R.id.layout_w2000);
                layout_w3000 = ViewHelper.get(itemView, R.id.layout_w3000);
            }

        }
    }

    /**
     * Shared by both adapters; each callback checks it for null, so events are dropped while it is
     * unset.
     */
    private OnItemClickListner mListener;

    public void setOnItemClickListner(OnItemClickListner mListener) {
        this.mListener = mListener;
    }

    /**
     * Tier labels arrive as strings such as "100KGS". The same six tiers are numbered 1 to 6 in
     * setEditViewDate and 0 to 5 in clickItemWeightLevel.
     */
    public interface OnItemClickListner {
        void clickItem(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceListBean, int position, int flag);

        void clickEditText(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceListBean, String numberLevel);

        void setEditViewDate(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceListBean, String keyBoard, int numberLevel);

        void getEditViewDate(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceListBean, String numberLevel);

        void getPageSelected(int position);

        void clickItemWeightLevel(CircleProductQuotedPriceListDataBean.DestAreaListBean datasBean, int position, int flag, String numberLevel);
    }
}
