// Stand-in for the Lanlavo label-printer SDK (a device, not served): the printer names its server knows; c() is the list.
package com.lanlavo.sdk.api.entity.model.m;

import java.util.ArrayList;
import java.util.List;

public class NamesResponse {
    private List<String> names = new ArrayList<>();

    public List<String> c() {
        return names;
    }

    public List<String> getNames() {
        return names;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }
}
