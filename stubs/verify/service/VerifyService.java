// Stand-in for the service object of the Alipay identity (face) verification SDK, which is not
// served. started is set while a verification runs, so a second start on the same service is ignored.
package verify.service;

public class VerifyService {
    public boolean started;

    public VerifyService() {
    }
}
