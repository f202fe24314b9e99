/*
 * Base class for the app's fragments: it keeps the host activity once the fragment is created and
 * offers helpers to show a short toast and to open an activity by class.
 */
package com.fensazo.bookkeeping.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragment extends Fragment {

    protected FragmentActivity context;
    /**
     * Static, so all fragments share one Toast: the first call creates it with that fragment's
     * activity, and later calls only replace its text and show it again.
     */
    public static Toast toast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    public void toastFragment(String message) {
        if (toast == null) {
            toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    public void startFragmentActivity(Class cls) {
        startActivity(new Intent(getActivity(), cls));
    }
}
