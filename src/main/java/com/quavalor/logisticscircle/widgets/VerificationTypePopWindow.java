/*
 * Shows a dropdown of strings in a ListView, anchored under a view, and reports the tapped row to
 * up to two listeners. showPopupWindow acts as a toggle: when the popup is hidden it shows it and
 * refills the list that the adapter reads, and when it is showing it dismisses it. It also records
 * the anchor in parent. The touch interceptor uses that anchor, and a touch whose x lies within
 * the anchor's span disables the anchor for 200 ms. A row tap marks the row selected in the
 * adapter, calls the listeners and closes the popup.
 */
package com.quavalor.logisticscircle.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.home.component.adapter.GridviewAdapter;

import java.util.ArrayList;

/**
 * 弹出的PopupWindow的布局文件,主要包括这个PopupWindow的中的所有布局，子View的的字样，位置等
 */
public class VerificationTypePopWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    private final Activity context;
    private final LayoutInflater inflater;
    private final GridviewAdapter gridviewAdapter;
    private final ListView lv_item;
    private ArrayList<String> list = new ArrayList<>();
    private PopupItemClickListener popupItemClickListener;
    private PopupItemClickListener2 popupItemClickListener2;
    private boolean isTrue = false;
    private View conentView;

    public VerificationTypePopWindow(Activity context, int width) {
        super();
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.dialog_common_popwindow, null);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置SelectPicPopupWindow的View
        this.setContentView(conentView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(width);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体外部可点击

        this.setOutsideTouchable(true);
        // Outside touches dismiss the popup because it is outside-touchable and has a background.
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        lv_item = (ListView) conentView.findViewById(R.id.lv_item);
        // The adapter reads the same list object that showPopupWindow clears and refills.
        gridviewAdapter = new GridviewAdapter(context,list);
        lv_item.setAdapter(gridviewAdapter);
        lv_item.setOnItemClickListener(this);
        this.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Checks only the horizontal position: with the anchor at x 100 and 300 wide, a
                // raw x of 250 matches and a raw x of 450 does not. parent is null until
                // showPopupWindow has run.
                if (event.getRawX() > parent.getX() && event.getRawX() < (parent.getX() + parent.getMeasuredWidth())) {
                    // The anchor ignores clicks until the handler re-enables it 200 ms later.
                    parent.setEnabled(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            parent.setEnabled(true);
                        }
                    }, 200);
                    setFocusable(true);
                }else{
                    setFocusable(false);
                }
                // Returning false lets the popup handle the touch normally, including dismissal on
                // an outside touch.
                return false;
            }
        });

    }

    private View parent;
    /**
     * parent is updated on every call, including the call that only dismisses.
     */
    public void showPopupWindow(View view, ArrayList<String> list) {
        parent = view;
        if(!this.isShowing()){
            // Shows the popup 2 px below the anchor. The old entries are then cleared and the new
            // ones copied into the shared list one by one.
            this.showAsDropDown(view, 0, 2);
            this.list.clear();
            for (int i = 0; i < list.size(); i++) {
                this.list.add(list.get(i));
            }
        }else{
            this.dismiss();
        }

    }

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that builds the
     * popup.
     */
    Handler handler = new Handler();
    /**
     * 列表项点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both listeners may be set, and each one fires. Either branch records the tapped row as
        // the adapter's selected row before the popup closes.
        if (popupItemClickListener != null) {
            popupItemClickListener.popupItemClick(list.get(position),position);
            gridviewAdapter.selectIndex = position;
            gridviewAdapter.notifyDataSetChanged();
        }

        if (popupItemClickListener2 != null) {
            popupItemClickListener2.popupItemClick(position);
            gridviewAdapter.selectIndex = position;
            gridviewAdapter.notifyDataSetChanged();
        }
        this.dismiss();
    }

    public void setOnPopupItemClickListener(PopupItemClickListener popupItemClickListener) {
        this.popupItemClickListener = popupItemClickListener;

    }

    public void setPopupItemClickListener2(PopupItemClickListener2 popupItemClickListener2) {
        this.popupItemClickListener2 = popupItemClickListener2;

    }

    /**
     * roverName receives the tapped row's text.
     */
    public interface PopupItemClickListener {
        public void popupItemClick(String roverName, int position);
    }

    public interface PopupItemClickListener2 {
        public void popupItemClick(int position);
    }
}
