/*
 * Sets the composite instance title to "InitiateDeviceStatusCheck" when the engine runs this
 * embedded step.
 */
package daldalor.batchping;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;
import com.oracle.bpel.client.BPELFault;

public class ExecLetBxExe0 extends BPELXExecLet
{

    public void execute()
        throws BPELFault
    {
        setCompositeInstanceTitle("InitiateDeviceStatusCheck");
    }
}
