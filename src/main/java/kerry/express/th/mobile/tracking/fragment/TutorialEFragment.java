/*
 * Shows the last tutorial page with two exits, an underlined "Skip for now" link and a Done
 * button, whose handlers are identical. Each one starts MainActivity, finishes the hosting
 * activity so Back does not return to the tutorial, and fades between the two screens.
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

import mehdi.sakout.fancybuttons.FancyButton;

public class TutorialEFragment extends Fragment {

    public static TutorialEFragment newInstance() {
        TutorialEFragment tutorialEFragment = new TutorialEFragment();
        return tutorialEFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tutorial_e, container, false);

        // Same markup as the other tutorial pages but with a different font color; Html.fromHtml
        // turns it into a styled span.
        String styledText = "<u><font color='#FFFFFF'>Skip for now</font></u>";
        TextView tvSkip = (TextView)rootView.findViewById(R.id.tvSkip);
        tvSkip.setText(Html.fromHtml(styledText));
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goMain = new Intent(getActivity(), MainActivity.class);
                startActivity(goMain);
                getActivity().finish();
                // Called right after finish, so the fade animations replace the default transition
                // for this switch.
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // The layout must contain a FancyButton with id btnDone, or this cast or the listener call
        // below throws.
        FancyButton btnDone = (FancyButton)rootView.findViewById(R.id.btnDone);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goMain = new Intent(getActivity(), MainActivity.class);
                startActivity(goMain);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        return rootView;
    }
}
