// Stand-in for the Lanlavo printer SDK's image-filter background (not served): only carried by MmFilter_Para.
package c.a.a.a;

import java.io.Serializable;

public class BackgroundData implements Serializable {
}
