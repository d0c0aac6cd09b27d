package com.selnozo.companion.corenetwork.config;

import kotlin.jvm.functions.Function0;

/**
 * The hosts and sign-in values the network layer reads. Java getters, so callers may use either
 * the property or the getter form. The providers are read on each call, so a changed remote
 * config takes effect on the next request.
 */
public interface INetworkConfig {
    String getHost();

    String getTokenEndpoint();

    String getApiPath();

    String getClientId();

    String getMapKey();

    String getApiHost();

    Function0<String> getFallbackUrlProvider();

    Function0<String> getRefreshUrlProvider();

    Function0<String> getDevUrlProvider();

    Function0<String> getUATUrlProvider();

    /** The AWS IoT endpoint, region and Cognito pools of the MQTT connection. */
    String getAwsIotEndPoint();

    String getAwsRegion();

    String getAwsCognitoPoolId();

    String getAwsCognitoUserPoolId();
}
