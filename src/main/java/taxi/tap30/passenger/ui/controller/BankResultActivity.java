/*
 * Sends the user to a bank page in an external browser and turns the return from it into an
 * activity result. onCreate opens the URI held in EXTRA_TOKEN, or cancels at once when it is
 * absent. A redirect back arrives through onNewIntent, and handleResult maps its status query
 * parameter to a localised message and a should-update flag. onResume closes the screen on any
 * resume after the first, so coming back from the browser without a redirect just ends it.
 */
package taxi.tap30.passenger.ui.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.common.base.LocaleUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Locale;

import taxi.tap30.passenger.play.R;

public final class BankResultActivity extends AppCompatActivity {
    public static final String EXTRA_TOKEN = "extra_token";
    public static final String EXTRA_RESULT_RESOURCE = "extra_result_resource";
    public static final String EXTRA_SHOULD_UPDATE = "extra_should_update";

    public boolean mIsProcessStarted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra(EXTRA_TOKEN)) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra(EXTRA_TOKEN)));
            // NEW_TASK opens the browser in its own task, apart from this activity.
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(browserIntent);
        } else {
            // With no URI to open there is nothing to wait for, so the caller gets RESULT_CANCELED
            // straight away.
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A returning intent without data has no status to read, so the screen closes and no
        // result is set here.
        if (intent.getData() != null) {
            handleResult(intent);
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onNewIntent runs before onResume, so a redirect has already set the result and finished.
        // A plain return from the browser gets here with the flag set and closes the screen.
        if (this.mIsProcessStarted) {
            finish();
        }
        this.mIsProcessStarted = true;
    }

    public final boolean getMIsProcessStarted() {
        return mIsProcessStarted;
    }

    public final void setMIsProcessStarted(boolean mIsProcessStarted) {
        this.mIsProcessStarted = mIsProcessStarted;
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Only API levels 21 to 25 get the LocaleUtils locale written into the override
        // configuration; on other levels it is passed on unchanged.
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 25) {
            overrideConfiguration.setLocale(new Locale(LocaleUtils.getLocale()));
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    public final void handleResult(Intent intent) {
        Context context = (Context) this;
        Uri data = intent.getData();
        if (data != null) {

            // Example: ?status=VERIFIED gives bank_verified and EXTRA_SHOULD_UPDATE true, and
            // REJECTED gives bank_rejected and false. A missing parameter is null, matches none of
            // the four checks, and gives bank_cancelled with false.
            String qParameter = data.getQueryParameter("status");

            // Unknown statuses are reported as cancelled.
            String message = context.getString(Intrinsics.areEqual("CANCELED", qParameter) ? R.string.bank_cancelled : (Intrinsics.areEqual("ERROR", qParameter) ? R.string.bank_error : (Intrinsics.areEqual("REJECTED", qParameter) ? R.string.bank_rejected : (Intrinsics.areEqual("VERIFIED", qParameter) ? R.string.bank_verified : R.string.bank_cancelled))));
            // -1 is RESULT_OK. The localised message is carried as the action string of the result
            // intent.
            setResult(-1, new Intent(message).putExtra(EXTRA_SHOULD_UPDATE, Intrinsics.areEqual("VERIFIED", qParameter)));
            finish();
        }
    }

    /**
     * Map from view id to the view found for it, created on first lookup.
     */
    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Each id is looked up with findViewById once and reused after that. A null result is stored
     * too, but get returns null for it, so the next call searches again.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * The companion has no members, so it adds no state or behaviour to the activity.
     */
    public static final BankResultActivity.Companion Companion = new BankResultActivity.Companion((DefaultConstructorMarker) null);

    public static final class Companion {


        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
