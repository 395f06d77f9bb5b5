/*
 * Adds a path getter to the library's push contract, and Push implements it.
 */
package ralroren.sytaro.network.model;

import com.garrinix.carbon.network.model.CarbonPushInterface;

public interface PushInterface extends CarbonPushInterface {

    String getPath();
}
