// Stand-in for the result callback of the Alipay identity (face) verification SDK, which is not
// served: the SDK reports its outcome as a map such as {"resultStatus": "..."}.
package verify.service.callback;

import java.util.Map;

public interface VerifyCallback {
    void onResult(Map map);
}
