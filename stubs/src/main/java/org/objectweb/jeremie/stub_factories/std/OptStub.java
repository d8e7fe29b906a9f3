// Replacement for the unserved OW remote-call protocol library (jonathan/jeremie), used by the generated *_OWStub/*_OWSkel files.
// Base class of the generated *_OWStub classes; the stubs use the inherited ref (a JRMIOptRef).
package org.objectweb.jeremie.stub_factories.std;

import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;

public abstract class OptStub extends RemoteObject {

    public OptStub() {
    }

    public OptStub(RemoteRef ref) {
        super(ref);
    }
}
