/*
 * Shows another tutorial page from its own layout, with an underlined "Skip for now" link. Tapping
 * the link starts MainActivity and finishes the hosting activity, which removes the tutorial from
 * the back stack.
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

public class TutorialCFragment extends Fragment {

    /**
     * Creates the fragment with no arguments, so every instance is interchangeable and holds no
     * state.
     */
    public static TutorialCFragment newInstance() {
        TutorialCFragment tutorialCFragment = new TutorialCFragment();
        return tutorialCFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_tutorial_c, container, false);

        // The markup is parsed by Html.fromHtml into a span that carries the underline and the
        // font color together.
        String styledText = "<u><font color='#ED6D00'>Skip for now</font></u>";
        TextView tvSkip = (TextView)viewRoot.findViewById(R.id.tvSkip);
        tvSkip.setText(Html.fromHtml(styledText));
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goMain = new Intent(getActivity(), MainActivity.class);
                startActivity(goMain);
                getActivity().finish();
                // Placed directly after finish, so the fade pair is used for this exit instead of
                // the default animation.
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        return viewRoot;
    }
}
