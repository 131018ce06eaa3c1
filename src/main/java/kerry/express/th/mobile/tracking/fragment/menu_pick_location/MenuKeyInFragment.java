/*
 * Hosts manual address entry and uses a switch to swap the containerKeyIn slot between
 * KeyInFragment and the search-based KeyInWithSearchFragment. The ops_type, zipCode and address
 * arguments are read once in init and forwarded to whichever child is created. Only ops_type
 * reaches the search child.
 */
package kerry.express.th.mobile.tracking.fragment.menu_pick_location;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.util.TypefaceManager;

public class MenuKeyInFragment extends Fragment {

    SwitchCompat switchKeyIn;

    String zipCode = "";
    String address = "";

    boolean ops_type;

    public MenuKeyInFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the three values in the arguments bundle so that init can read them again after
     * recreation.
     */
    public static MenuKeyInFragment newInstance(boolean ops_type, String zipCode, String address) {
        MenuKeyInFragment fragment = new MenuKeyInFragment();
        Bundle args = new Bundle();
        args.putBoolean("ops_type", ops_type);
        args.putString("zipCode", zipCode);
        args.putString("address", address);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_menu_key_in, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    // Init Fragment
    @SuppressWarnings({"UnusedParameters", "EmptyMethod"})
    private void init(Bundle savedInstanceState)
    {
        Bundle bundle = getArguments();
        if(bundle!=null) {
            // Unlike the search child, ops_type defaults to false here when the key is absent;
            // zipCode and address default to empty strings.
            ops_type = bundle.getBoolean("ops_type");
            zipCode = bundle.getString("zipCode", "");
            address = bundle.getString("address", "");
        }
    }

    // Init views and the key-in child fragment
    @SuppressWarnings("UnusedParameters")
    private void initInstances(View rootView, Bundle savedInstanceState) {

        // The first child is added only on a fresh start, because after recreation the child
        // fragment manager restores the existing child and adding again would stack a second one.
        if (savedInstanceState == null)
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.containerKeyIn, KeyInFragment.newInstance(ops_type, zipCode, address), "KeyInFragment")
                    .commit();

        switchKeyIn = (SwitchCompat) rootView.findViewById(R.id.switchKeyIn);
        switchKeyIn.setTypeface(TypefaceManager.getInstance().getTypeface());

        switchKeyIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Unchecked shows the plain key-in form with the saved zip code and address, and
                // checked shows the search form. Each toggle replaces the current child with a new
                // instance, so anything entered in the old child is dropped.
                if (!isChecked) {

                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.containerKeyIn, KeyInFragment.newInstance(ops_type, zipCode, address))
                            .commit();

                } else {

                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.containerKeyIn, KeyInWithSearchFragment.newInstance(ops_type))
                            .commit();
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
