// Stand-in for the Presage SDK's Profig (not served): a publisher's profile config as PresageServiceUtils reads it.
package io.presage.model.profig;

import java.util.List;

public class Profig {
    public static class Timeouts {
        private final int adsTimeout;

        public Timeouts(int adsTimeout) {
            this.adsTimeout = adsTimeout;
        }

        public int getAdsTimeout() {
            return adsTimeout;
        }
    }

    private final String apiKey;
    private final boolean dataOptin;
    private final List<String> optins;
    private final Timeouts timeouts;

    public Profig(String apiKey, boolean dataOptin, List<String> optins, Timeouts timeouts) {
        this.apiKey = apiKey;
        this.dataOptin = dataOptin;
        this.optins = optins;
        this.timeouts = timeouts;
    }

    public String getApiKey() {
        return apiKey;
    }

    public boolean isDataOptin() {
        return dataOptin;
    }

    public List<String> getOptins() {
        return optins;
    }

    public Timeouts getTimeouts() {
        return timeouts;
    }
}
