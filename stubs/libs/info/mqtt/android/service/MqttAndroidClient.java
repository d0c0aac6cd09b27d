// Stand-in for the Android MQTT service client (info.mqtt.android.service, not served here): the
// same calls, handed on to the served Paho MQTT v3 asynchronous client (in-memory persistence),
// with the callbacks and action listeners called on the main thread as the service client does.
package info.mqtt.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MqttAsyncClient client;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        try {
            // Persistence here is in memory and the connection lives in this object, so messages
            // not yet delivered are lost with the process. The service client runs its connection
            // in a separate Android service.
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getServerURI() {
        return client.getServerURI();
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public void setCallback(MqttCallback callback) {
        client.setCallback(callback == null ? null : new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                main.post(() -> callback.connectionLost(cause));
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                main.post(() -> {
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                main.post(() -> callback.deliveryComplete(token));
            }
        });
    }

    private IMqttActionListener onMain(IMqttActionListener listener) {
        if (listener == null) {
            return null;
        }
        return new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                main.post(() -> listener.onSuccess(token));
            }

            @Override
            public void onFailure(IMqttToken token, Throwable exception) {
                main.post(() -> listener.onFailure(token, exception));
            }
        };
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback) {
        try {
            return client.connect(options, userContext, onMain(callback));
        } catch (MqttException e) {
            if (callback != null) main.post(() -> callback.onFailure(null, e));
            return null;
        }
    }

    public IMqttToken subscribe(String topic, int qos, Object userContext, IMqttActionListener callback) {
        try {
            return client.subscribe(topic, qos, userContext, onMain(callback));
        } catch (MqttException e) {
            if (callback != null) main.post(() -> callback.onFailure(null, e));
            return null;
        }
    }

    public IMqttDeliveryToken publish(String topic, byte[] payload, int qos, boolean retained,
                                      Object userContext, IMqttActionListener callback) {
        try {
            return client.publish(topic, payload, qos, retained, userContext, onMain(callback));
        } catch (MqttException e) {
            if (callback != null) main.post(() -> callback.onFailure(null, e));
            return null;
        }
    }

    public IMqttToken disconnect() {
        try {
            return client.isConnected() ? client.disconnect() : null;
        } catch (MqttException e) {
            return null;
        }
    }

    public IMqttToken disconnect(Object userContext, IMqttActionListener callback) {
        try {
            return client.disconnect(userContext, onMain(callback));
        } catch (MqttException e) {
            if (callback != null) main.post(() -> callback.onFailure(null, e));
            return null;
        }
    }

    // The service client's broadcast receiver and service binding; the Paho client has neither.
    public void unregisterResources() {
    }

    public void close() {
        try {
            client.close();
        } catch (MqttException e) {
            // Already closed, or still connected: nothing more to release here.
        }
    }
}
