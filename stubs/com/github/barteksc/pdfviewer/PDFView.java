// Stand-in for android-pdf-viewer (not served). A PDF renderer is not rebuilt, and the platform's PdfRenderer does not run
// on this host (Robolectric), so it shows one plain white page for each page object of the file, one under the other, at the
// page's proportions (its MediaBox); a file that is not a PDF, or holds no page, goes to onError.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends ScrollView {
    public interface OnErrorListener {
        void onError(Throwable t);
    }

    public interface OnLoadCompleteListener {
        void loadComplete(int nbPages);
    }

    public interface OnRenderListener {
        void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
    }

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*]");

    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public int getPageCount() {
        return pages.getChildCount();
    }

    public final class Configurator {
        private final Uri uri;
        private OnErrorListener onError;
        private OnLoadCompleteListener onLoad;
        private OnRenderListener onRender;
        private int defaultPage;
        private int spacing;

        Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            onRender = listener;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /**
         * The flag is ignored here; in android-pdf-viewer, true makes the renderer draw
         * annotations such as comments and form fields.
         */
        public Configurator enableAnnotationRendering(boolean enabled) {
            return this;
        }

        public Configurator spacing(int spacingDp) {
            spacing = spacingDp;
            return this;
        }

        /**
         * Runs on the calling thread, so the listeners fire before load returns. The library
         * decodes the document in the background and reports later.
         */
        public void load() {
            pages.removeAllViews();
            String pdf;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            } catch (IOException | RuntimeException e) {
                if (onError != null) onError.onError(e);
                return;
            }
            int count = 0;
            // Pages are counted by matching raw text. Page objects kept in compressed object
            // streams are missed, so such a file goes to onError here, while the library's Pdfium
            // decoder reads them.
            for (Matcher m = PAGE.matcher(pdf); m.find(); ) count++;
            if (!pdf.startsWith("%PDF-") || count == 0) {
                if (onError != null) onError.onError(new IOException("Not a PDF with pages: " + uri));
                return;
            }
            Matcher box = MEDIA_BOX.matcher(pdf);
            float ratio = box.find() ? Math.abs((Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2))) / (Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)))) : 842f / 595f;
            int gap = Math.round(spacing * getResources().getDisplayMetrics().density);
            pages.setPadding(gap, gap, gap, 0); // the grey background frames each white page
            int width = Math.max(1, (getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels) - 2 * gap);
            int height = Math.round(width * ratio);
            for (int i = 0; i < count; i++) {
                View page = new View(getContext());
                page.setBackgroundColor(Color.WHITE);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
                lp.bottomMargin = gap;
                pages.addView(page, lp);
            }
            if (onLoad != null) onLoad.loadComplete(count);
            if (onRender != null) onRender.onInitiallyRendered(count, width, height);
            if (defaultPage > 0 && defaultPage < count) post(() -> scrollTo(0, pages.getChildAt(defaultPage).getTop()));
        }
    }
}
