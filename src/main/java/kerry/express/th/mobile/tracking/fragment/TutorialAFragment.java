/*
 * Shows the first tutorial page, whose skip link opens the main screen and closes the tutorial
 * activity with a fade.
 */
package kerry.express.th.mobile.tracking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.activity.MainActivity;

public class TutorialAFragment extends Fragment {

    public static TutorialAFragment newInstance() {

        return new TutorialAFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View viewRoot = inflater.inflate(R.layout.fragment_tutorial_a, container, false);

        // The HTML markup underlines and colours the link text, and Html.fromHtml turns it into
        // styled text for the TextView.
        String styledText = "<u><font color='#ED6D00'>Skip for now</font></u>";

        TextView tvSkip = (TextView)viewRoot.findViewById(R.id.tvSkip);
        tvSkip.setText(Html.fromHtml(styledText));
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finishing the host activity after starting the main screen takes the tutorial
                // off the back stack, so Back from the main screen does not return to it.
                Intent goMain = new Intent(getActivity(), MainActivity.class);
                startActivity(goMain);

                // Transit
                getActivity().finish();
                // Called right after finish, this swaps the default transition for the fade
                // animations.
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        return viewRoot;
    }
}
