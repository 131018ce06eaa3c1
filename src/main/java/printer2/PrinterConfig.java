/*
 * Abstract printer settings holding two timestamps, a scan listener, a type code and a list of
 * model-name strings; subclasses supply getName. createDefault returns whatever
 * RuntimeConfig.getDefaultPrinterConfig returns. loadModelsForType replaces the model list with a
 * fixed set for a type code, and setModels replaces it with a copy of a given list.
 */
package printer2;

import device.DeviceScanListener;

import runtime.RuntimeConfig;

import java.util.ArrayList;
import java.util.List;

public abstract class PrinterConfig {
    protected long timestamp;
    protected long secondaryTimestamp;
    protected DeviceScanListener scanListener;
    /**
     * One list object is kept for the life of the config and changed in place; getModels returns
     * this same list, so a caller's edits change the config.
     */
    protected List<String> models = new ArrayList<>();
    protected int type = 0;

    public static PrinterConfig createDefault() {
        return RuntimeConfig.getDefaultPrinterConfig();
    }

    protected void setType(int type) {
        this.type = type;
    }

    public void setModels(List<String> models) {
        // Passing the list returned by getModels clears it before it is copied, so it ends up
        // empty.
        this.models.clear();
        this.models.addAll(models);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void loadModelsForType(int type) {
        // Clearing first means an unlisted code, such as 5 or 8, leaves the list empty; for
        // example, type 9 yields seven names and type 1 yields one.
        models.clear();
        // Only the model list is changed; the type field keeps its value.
        switch (type) {
            case 0:
                models.add("MiaoMiaoJi");
                models.add("Lanlavo");
                break;
            case 1:
                models.add("Lanlavo_P2");
                break;
            case 2:
                models.add("Lanlavo_P2S");
                break;
            case 3:
                models.add("Lanlavo_C1");
                break;
            case 4:
                models.add("MiaoMiaoJi");
                models.add("Lanlavo");
                models.add("Lanlavo_P2");
                break;
            case 6:
                models.add("MiaoMiaoJi");
                models.add("Lanlavo");
                models.add("Lanlavo_P2");
                models.add("bang-S1");
                break;
            case 7:
                models.add("MiaoMiaoJi");
                models.add("Lanlavo");
                models.add("Lanlavo_P2");
                models.add("Lanlavo_C1");
                models.add("Lanlavo_P2S");
                models.add("Lanlavo_D1");
                break;
            case 9:
                models.add("MiaoMiaoJi");
                models.add("Lanlavo");
                models.add("Lanlavo_P2");
                models.add("Lanlavo_C1");
                models.add("Lanlavo_P2S");
                models.add("Lanlavo_D1");
                models.add("bang-S1");
                break;
            default:
                break;
        }
    }

    public int getType() {
        return type;
    }

    public List<String> getModels() {
        return models;
    }

    public abstract String getName();
}
