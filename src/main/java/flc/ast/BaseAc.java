/*
 * Gives every screen one start-up order. onCreate(Bundle) inflates the layout whose id the
 * subclass returns from onCreate(), builds the binding object by reflection from the subclass's
 * type argument, and then calls initView() and initData(). View clicks and BaseQuickAdapter item
 * and item-child taps all end in overridable callbacks that do nothing by default. A modal
 * progress dialog can be shown and dismissed.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the app's screens: sets the layout that onCreate() names, binds it to B (a binding class
 * with a constructor taking the root view), then runs initView() and initData().
 */
public abstract class BaseAc<B> extends AppCompatActivity implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Set before initView() runs, so subclasses may use it there and in initData().
     */
    public B mDataBinding;
    public Context mContext;
    private ProgressDialog mDialog;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // With no parent, the root's own layout_ attributes are not applied; setContentView(View)
        // then sizes it to fill the window.
        View root = getLayoutInflater().inflate(onCreate(), null);
        setContentView(root);
        // getClass() is the concrete subclass, so its own type argument is found, e.g.
        // ActivityHomeBinding for HomeActivity.
        mDataBinding = bind(getClass(), root);
        initView();
        initData();
    }

    /** Makes the binding that the subclass names as its type argument. */
    @SuppressWarnings("unchecked")
    private static <B> B bind(Class<?> type, View root) {
        // Climbs the superclass chain until it reaches a superclass written with type arguments,
        // so the screen must extend BaseAc, directly or further up, with a concrete binding class.
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
            type = type.getSuperclass();
        }
        // Takes the first type argument of the nearest parameterized superclass as the binding
        // class.
        Class<?> binding = (Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (B) binding.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            // A binding class without a public constructor taking a View fails here as an
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child taps reach the same callback as item taps; only the view passed in tells them
        // apart.
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void showDialog(String message) {
        // Indeterminate and not cancelable, so it stays until dismissDialog() is called.
        mDialog = ProgressDialog.show(this, null, message, true, false);
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
