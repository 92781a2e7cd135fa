/*
 * Shows a message in a centered, full-width dialog with one finish button; tapping it calls the
 * optional listener and then dismisses. Views are bound through ButterKnife in onCreate, so the
 * content text is applied only when the dialog is first created.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;

public class HintDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_finish)
    TextView tv_finish;

    private Context context;
    private String content;
    private OnCLickListen onCLickListen;

    /**
     * Bound to the finish button by ButterKnife; the listener runs before dismiss, so it is called
     * while the dialog is still showing.
     */
    @OnClick({R.id.tv_finish})
    void OnClick(View view) {
        if (view.getId() == R.id.tv_finish) {
            if (onCLickListen != null) {
                onCLickListen.OnClickKnow();
            }
            dismiss();
        }
    }

    public HintDialog(Context context, String content) {
        super(context, R.style.DateDialog);
        this.context = context;
        this.content = content;
    }

    public HintDialog(Context context, String content, TextView textview) {
        super(context, R.style.DateDialog);
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the bound views up in
        // it.
        setContentView(View.inflate(context, R.layout.dialog_view_hint, null));
        ButterKnife.bind(this);
        setCancelable(true);//可通过返回键关闭
        setCanceledOnTouchOutside(true);//点击Outside区域关闭
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width and content height; the back key and outside taps also close it, but those
        // paths skip the listener.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        tv_content.setText(content);
    }

    public OnCLickListen getOnCLickListen() {
        return onCLickListen;
    }

    public void setOnCLickListen(OnCLickListen onCLickListen) {
        this.onCLickListen = onCLickListen;
    }

    /**
     * Notified only by the finish button, not by the other ways of closing.
     */
    public interface OnCLickListen {
        void OnClickKnow();
    }
}
