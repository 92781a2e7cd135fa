/*
 * Wraps one progress dialog that is created on first show and reused after. showDialog and
 * dismissDialog skip the call when it is already in the wanted state, and release cancels and
 * drops it so the next show builds a new one.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.content.Context;

import com.quavalor.logisticscircle.R;

public class LoadingDialog {
	Context context;
	CustomProgressDialog mCustomProgressDialog;

	public LoadingDialog(Context context) {
		super();
		this.context = context;
	}

	public void showDialog() {
		if (mCustomProgressDialog == null) {
			mCustomProgressDialog = new CustomProgressDialog(context,
					R.drawable.anim_progressr);
		}
		// The back key can close it and outside taps cannot; set again on every show.
		mCustomProgressDialog.setCancelable(true);
		mCustomProgressDialog.setCanceledOnTouchOutside(false);
		if (!mCustomProgressDialog.isShowing()) {
			mCustomProgressDialog.show();
		}
	}

	public void dismissDialog() {
		if (mCustomProgressDialog != null && mCustomProgressDialog.isShowing()) {
			mCustomProgressDialog.dismiss();
		}
	}

	public void release() {
		if (mCustomProgressDialog != null) {
			mCustomProgressDialog.cancel();
			mCustomProgressDialog = null;
		}
	}
}
