/*
 * Shows a further tutorial page from its own layout, with an underlined "Skip for now" link. A tap
 * starts MainActivity and finishes the hosting activity, so pressing Back cannot reopen the
 * tutorial.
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

public class TutorialDFragment extends Fragment {

    /**
     * No Bundle is attached, so each instance is identical and the fragment keeps no state.
     */
    public static TutorialDFragment newInstance() {
        TutorialDFragment tutorialDFragment = new TutorialDFragment();
        return tutorialDFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_tutorial_d, container, false);

        // Html.fromHtml converts this markup into a styled span, giving the link its underline and
        // font color from one string.
        String styledText = "<u><font color='#ED6D00'>Skip for now</font></u>";
        TextView tvSkip = (TextView)viewRoot.findViewById(R.id.tvSkip);
        tvSkip.setText(Html.fromHtml(styledText));
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goMain = new Intent(getActivity(), MainActivity.class);
                startActivity(goMain);
                getActivity().finish();
                // Runs straight after finish, so the fade in and fade out animations apply to
                // leaving this screen.
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        return viewRoot;
    }
}
