/*
 * Each weather condition holds two JSON file names, one for day and one for night. Callers pick a
 * constant and then read whichever variant suits the time of day. The names are set in the
 * constructor and never change afterwards.
 */
package features.home.constant;

public enum Weather {
    CLEAR(
        "home_weather_day_clear.json",
        "home_weather_night_clear.json"
    ),
    CLOUDY(
        "home_weather_day_cloudy.json",
        "home_weather_night_cloudy.json"
    ),
    RAINING(
        "home_weather_day_raining.json",
        "home_weather_night_raining.json"
    ),
    COLD(
        "home_weather_day_cold.json",
        "home_weather_night_cold.json"
    ),
    POLLUTED(
        "home_weather_day_polluted.json",
        "home_weather_night_polluted.json"
    );

    private final String dayLottieFileName;
    private final String nightLottieFileName;

    Weather(String dayLottieFileName, String nightLottieFileName) {
        this.dayLottieFileName = dayLottieFileName;
        this.nightLottieFileName = nightLottieFileName;
    }

    /**
     * Returns the day file name; use getNightLottieFileName for the night variant.
     */
    public final String getDayLottieFileName() {
        return dayLottieFileName;
    }

    public final String getNightLottieFileName() {
        return nightLottieFileName;
    }
}
