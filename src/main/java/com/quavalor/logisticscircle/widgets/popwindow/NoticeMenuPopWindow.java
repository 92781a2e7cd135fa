/*
 * Menu popup with three fixed rows. Each row's click handler calls one method of
 * NoticeMenuItemClickListener and passes this window, so the caller can dismiss it. Unlike the
 * list drop-downs, no row closes the window by itself; only a touch outside or the caller's
 * dismiss does. The width comes from the constructor and the height wraps the content.
 */
package com.quavalor.logisticscircle.widgets.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quavalor.logisticscircle.R;

/**
 * 消息中心右上角的菜单：全部已读、消息设置、全部删除。点一项交给 NoticeMenuItemClickListener，
 * 由调用方决定何时关闭。宽度由构造时给出（px）。
 */
public class NoticeMenuPopWindow extends PopupWindow {

    /**
     * The listener is read at tap time, so one set after construction still gets the taps. With
     * none set, taps do nothing.
     */
    private NoticeMenuItemClickListener mListener;

    public NoticeMenuPopWindow(Activity context, int width) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_notice_menu, null);
        setContentView(contentView);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        contentView.findViewById(R.id.popwindow_notice_menu_read).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClickForRead(NoticeMenuPopWindow.this);
            }
        });
        contentView.findViewById(R.id.popwindow_notice_menu_set).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClickForSet(NoticeMenuPopWindow.this);
            }
        });
        contentView.findViewById(R.id.popwindow_notice_menu_delete).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClickForDelete(NoticeMenuPopWindow.this);
            }
        });
    }

    public void setOnItemClickListener(NoticeMenuItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 显示在 anchor 下方，右边与 anchor 对齐
     */
    public void showPopupWindow(View anchor) {
        // The x offset shifts the popup so that its right edge meets the anchor's. For an anchor
        // 100 px wide and a 300 px menu, the offset is -200, so the menu reaches 200 px to the
        // left of the anchor.
        showAsDropDown(anchor, anchor.getWidth() - getWidth(), 0);
    }

    /**
     * Each method receives the tapped window, which lets one listener serve several menus and
     * close the right one.
     */
    public interface NoticeMenuItemClickListener {
        //全部已读
        void onItemClickForRead(NoticeMenuPopWindow popWindow);

        //消息设置
        void onItemClickForSet(NoticeMenuPopWindow popWindow);

        //全部删除
        void onItemClickForDelete(NoticeMenuPopWindow popWindow);
    }
}
