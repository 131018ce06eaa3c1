/*
 * Turns a latitude/longitude pair into a structured address and a same-day service flag, then
 * posts the result on the event bus. getLocation starts an asynchronous reverse-geocode call in
 * Thai or English. loadLocation sends the first result's address components through Check_Address
 * into this object's fields, builds the address and asks the backend whether the postal code is
 * served. loadCheckZone copies those fields into an EventLocationSender and posts it. Both
 * callbacks share the fields and nothing clears them, so one instance should serve one lookup at a
 * time, and values from an earlier lookup can remain for the next.
 */
package kerry.express.th.mobile.tracking.manager;

import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.otto.Produce;

import kerry.express.th.mobile.tracking.bus.BusProvider;
import kerry.express.th.mobile.tracking.dao.EventLocationSender;
import kerry.express.th.mobile.tracking.manager.http.ApiLocation;
import kerry.express.th.mobile.tracking.manager.http.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationFromLatLngSender {

    /**
     * Component values filled by Check_Address; each starts empty, and an empty string means that
     * component never appeared.
     */
    private String route = "";
    private String street_number = "";
    private String locality = "";
    private String sub_locality1 = "";
    private String sub_locality2 = "";
    private String administrative_level_2 = "";
    private String administrative_level_1 = "";
    private String postalcode = "";
    private String other = "";
    /**
     * Space-joined address built in loadLocation and read back by loadCheckZone.
     */
    String Address;

    /**
     * Resolved sender address parts and coordinate strings, set before the zone check and read
     * when the event is built.
     */
    String strSAddress;
    String strSTambon;
    String strSAmphur;
    String strSProvince;
    String strSPostalCode;
    String strLat;
    String strLng;

    public LocationFromLatLngSender() {

    }

    /**
     * String.valueOf turns a null Double into "null" rather than throwing. The query is "lat,lng",
     * for example 13.75 and 100.5 give "13.75,100.5"; the language is th when the saved language
     * is th, otherwise en.
     */
    public void getLocation(Double lat, Double lng) {

        strLat = String.valueOf(lat);
        strLng = String.valueOf(lng);

        if (SharedPreferenceManager.getInstance().getLang().equals("th")) {
            ApiLocation service = HttpLocationManager.getInstance().getService();
            Call<JsonObject> call = service.loadLocation(strLat + "," + strLng, "th");
            call.enqueue(new loadLocation());
        } else {
            ApiLocation service = HttpLocationManager.getInstance().getService();
            Call<JsonObject> call = service.loadLocation(strLat + "," + strLng, "en");
            call.enqueue(new loadLocation());
        }
    }

    private class loadLocation implements Callback<JsonObject> {

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // A non-success response is dropped silently: no event, no toast.
            if (response.isSuccessful()) {
                JsonObject object = response.body();
                try {

                    // Only the first geocoder result is used; an empty results array or a missing
                    // key throws into the catch below, so no event is posted.
                    JsonArray get_Address_components = object.getAsJsonArray("results").get(0).getAsJsonObject().getAsJsonArray("address_components");
                    JsonObject getDetail;
                    for (int i = 0; i < get_Address_components.size(); i++) {
                        getDetail = get_Address_components.get(i).getAsJsonObject();
                        // Each component is classified by the first entry of its types array
                        // alone.
                        String type = getDetail.getAsJsonArray("types").get(0).getAsString();
                        String long_name = getDetail.get("long_name").getAsString();

                        Check_Address(type, long_name);
                    }

                    // With a district (administrative_area_level_2) value, tambon comes from
                    // locality and amphur from that district; without it the two sublocality
                    // levels fill them instead. In both branches the street line is route followed
                    // directly by other, with no separator.
                    if (!administrative_level_2.equals("")) {
                        if (!other.equals("")) {
                            strSAddress = route + other;
                        } else {
                            strSAddress = route;
                        }
                        strSTambon = locality;
                        strSAmphur = administrative_level_2;
                        strSProvince = administrative_level_1;
                        strSPostalCode = postalcode;
                    } else {
                        if (!other.equals("")) {
                            strSAddress = route + other;
                        } else {
                            strSAddress = route;
                        }
                        strSTambon = sub_locality2;
                        strSAmphur = sub_locality1;
                        strSProvince = administrative_level_1;
                        strSPostalCode = postalcode;
                    }

                    // Body sent to the zone check: {"info": {"mid": stored mid, "zip": postal
                    // code, "ops_type": "FR"}}.
                    JsonObject postObj = new JsonObject();
                    postObj.addProperty("mid", SharedPreferenceManager.getInstance().getMid());
                    postObj.addProperty("zip", strSPostalCode);
                    postObj.addProperty("ops_type", "FR");

                    JsonObject mainObj = new JsonObject();
                    mainObj.add("info", postObj);

                    // Example: route "99 Sukhumvit", tambon "A", amphur "B", province "C" give "99
                    // Sukhumvit A B C"; empty parts still add their spaces.
                    Address = strSAddress + " " + strSTambon + " " + strSAmphur + " " + strSProvince;

                    ApiService service = HttpServiceManager.getInstance().getService();
                    Call<JsonObject> zoneCall = service.loadLocationAvailable(mainObj);
                    zoneCall.enqueue(new loadCheckZone(strSPostalCode, Address));


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // Shows the throwable's text as a toast; no event is posted.
            Toast.makeText(Contextor.getInstance().getContext(), t.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the zone check reply and publishes the final sender location.
     */
    private class loadCheckZone implements Callback<JsonObject> {
        String PostCode;
        String Location;
        int MODE_STATUS;

        public loadCheckZone(String PostCode, String Location) {
            this.PostCode = "";
            this.PostCode = PostCode;
            this.Location = Location;
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            if (response.isSuccessful()) {
                JsonObject object = response.body();
                if (object != null) {
                    // This callback has no try block, so a body without an info object throws here
                    // uncaught.
                    JsonObject getInfo = object.get("info").getAsJsonObject();
                    EventLocationSender locationSender = new EventLocationSender();
                    locationSender.setLAT(strLat);
                    locationSender.setLNG(strLng);
                    locationSender.setPostalCode(strSPostalCode);
                    locationSender.setLocation(Address);
                    // Shop location id and D_ID stay blank because this location comes from
                    // geocoding, not from a chosen shop.
                    locationSender.setLocationID_SHOP("");
                    locationSender.setProvince(strSProvince);
                    locationSender.setAmphur(strSAmphur);
                    locationSender.setTambon(strSTambon);
                    locationSender.setD_ID("");
                    locationSender.setLocationSender(true);

                    // Status "0" means no same-day service; any other value, such as "1", sets it
                    // to true.
                    if (getInfo.get("status").getAsString().equals("0")) {

                        locationSender.setStatusSameDay(false);

                    } else {
                        locationSender.setStatusSameDay(true);
                    }
                    // The event goes through eventLocationSender, which returns it unchanged, and
                    // is posted to the shared bus.
                    BusProvider.getInstance().post(eventLocationSender(locationSender));
                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            Toast.makeText(Contextor.getInstance().getContext(), t.toString(), Toast.LENGTH_SHORT).show();
        }
    }


    // Maps a geocoder address component type onto the matching address field
    private void Check_Address(String type, String long_name) {
        // Order matters: street_number sets route to the number alone, and a later route becomes
        // "number name", e.g. 99 and Sukhumvit give "99 Sukhumvit"; a route seen before
        // street_number is overwritten by the number. Types not listed are ignored.
        switch (type) {
            case "point_of_interest":
                route = long_name;
                break;
            case "premise":
                route = long_name;
                break;
            case "street_number":
                street_number = long_name;
                route = long_name;
                break;
            case "route":
                route = street_number.equals("") ? long_name : street_number + " " + long_name;
                break;
            case "locality":
                locality = long_name;
                break;
            case "sublocality_level_1":
                sub_locality1 = long_name;
                break;
            case "sublocality_level_2":
                sub_locality2 = long_name;
                break;
            case "administrative_area_level_2":
                administrative_level_2 = long_name;
                break;
            case "administrative_area_level_1":
                administrative_level_1 = long_name;
                break;
            case "postal_code":
                postalcode = long_name;
                break;
            // A component whose first type is an empty string lands in other, which is later
            // appended to route.
            case "":
                other = long_name;
                break;
            // The first political component fills sub_locality1 only if it is still empty; later
            // ones overwrite sub_locality2.
            case "political":
                if (sub_locality1.equalsIgnoreCase("")) {
                    sub_locality1 = long_name;
                } else {
                    sub_locality2 = long_name;
                }
                break;
        }
    }

    @Produce
    public EventLocationSender eventLocationSender(EventLocationSender locationSender) {
        return locationSender;
    }
}
