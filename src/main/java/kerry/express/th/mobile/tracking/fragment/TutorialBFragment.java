/*
 * Shows one tutorial page from its own layout, with an underlined "Skip for now" link that leaves
 * the tutorial. Tapping the link opens MainActivity and finishes the hosting activity, so Back
 * does not return to the tutorial.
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

public class TutorialBFragment extends Fragment {

    /**
     * No arguments are set, so every instance is the same and the fragment holds no state.
     */
    public static TutorialBFragment newInstance() {
        TutorialBFragment tutorialBFragment = new TutorialBFragment();
        return tutorialBFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_tutorial_b, container, false);

        // Html.fromHtml turns this markup into a styled span, so one string gives both the
        // underline and the font color.
        String styledText = "<u><font color='#ED6D00'>Skip for now</font></u>";
        TextView tvSkip = (TextView)viewRoot.findViewById(R.id.tvSkip);
        tvSkip.setText(Html.fromHtml(styledText));
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goMain = new Intent(getActivity(), MainActivity.class);
                startActivity(goMain);
                getActivity().finish();
                // overridePendingTransition is called right after finish, so the fade animations
                // replace the default transition for this switch.
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        return viewRoot;
    }
}
