package kerry.express.th.mobile.tracking.manager;

import android.content.Context;

/**
 * Singleton holding the application context for the legacy managers; MainApplication hands it on
 * in onCreate, before any of them is created.
 */
public class Contextor {

    private static Contextor instance;
    private Context mContext;

    public static Contextor getInstance()
    {
        if(instance == null)
        {
            instance = new Contextor();
        }

        return instance;
    }

    private Contextor()
    {
    }

    public void init(Context context)
    {
        mContext = context;
    }

    public Context getContext()
    {
        return mContext;
    }

}
