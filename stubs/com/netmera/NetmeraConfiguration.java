// Stand-in for Netmera's NetmeraConfiguration (com.netmera) and its Builder: keeps what the app sets.
package com.netmera;

import android.content.Context;

import com.netmera.callbacks.NMInAppMessageActionCallbacks;
import com.netmera.callbacks.NMPushActionCallbacks;

public class NetmeraConfiguration {
    final String apiKey;
    final String firebaseSenderId;
    final boolean logging;
    final NMInAppMessageActionCallbacks inAppMessageActionCallbacks;
    final NMPushActionCallbacks pushActionCallbacks;

    private NetmeraConfiguration(Builder builder) {
        apiKey = builder.apiKey;
        firebaseSenderId = builder.firebaseSenderId;
        logging = builder.logging;
        inAppMessageActionCallbacks = builder.inAppMessageActionCallbacks;
        pushActionCallbacks = builder.pushActionCallbacks;
    }

    public static class Builder {
        private String apiKey;
        private String firebaseSenderId;
        private boolean logging;
        private NMInAppMessageActionCallbacks inAppMessageActionCallbacks;
        private NMPushActionCallbacks pushActionCallbacks;

        public Builder apiKey(String apiKey) { this.apiKey = apiKey; return this; }

        public Builder firebaseSenderId(String firebaseSenderId) { this.firebaseSenderId = firebaseSenderId; return this; }

        public Builder logging(boolean logging) { this.logging = logging; return this; }

        public Builder nmInAppMessageActionCallbacks(NMInAppMessageActionCallbacks callbacks) { this.inAppMessageActionCallbacks = callbacks; return this; }

        public Builder nmPushActionCallbacks(NMPushActionCallbacks callbacks) { this.pushActionCallbacks = callbacks; return this; }

        public NetmeraConfiguration build(Context context) { return new NetmeraConfiguration(this); }
    }
}
