/*
 * Base class for clickable text entries in the navigation drawer. The constructor takes the
 * hosting BaseActivity from the context and the title from the text set at inflation. A tap runs
 * the subclass's startActivity directly when there is no validation source. Otherwise it shows the
 * loading view and hands the activity, this entry, the current AuthenticateManager and the source
 * to NavDrawerValidateUserTask.
 */
package com.velrotor.reader.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.Toast;

import com.velrotor.reader.Application;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.base.authenticate.ValidationSource;

import de.dernordschleswiger.areader.R;

public abstract class NavDrawerItemLayout extends TextView {

    protected BaseActivity mActivity;
    protected String mTitle;
    public ValidationSource mValidationSource;

    public NavDrawerItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Throws ClassCastException when the view is inflated with a context that is not a
        // BaseActivity.
        mActivity = (BaseActivity) context;
        mTitle = getText().toString();
        setOnClickListener(view -> {
            if (mValidationSource == null) {
                startActivity();
            } else {
                mActivity.setLoading(true);
                NavDrawerValidateUserTask.Companion.validateUser(mActivity, this, Application.getInstance().getAuthenticateManager(), mValidationSource);
            }
        });
    }

    protected abstract void startActivity();

    public void handleValidationNoAccess() {
        Toast.makeText(getContext(), R.string.no_access, Toast.LENGTH_LONG).show();
    }
}
