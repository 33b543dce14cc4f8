package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import org.w3c.dom.Element;
import standin.Xml;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: the base of a deployed process: its method maps, its root scope and its initiating operations. */
public abstract class BaseCubeProcess {
    protected final Map<String, Object> mMethods = new HashMap<>();

    /** A fresh parse of the XML on each call. */
    public Element getCachedDOMElement(String xml) { return Xml.parse(xml); }

    public abstract InitiationInfo[] getInitiationInfos();

    public abstract void initRootScope(IScope scope, ICubeContext context) throws CubeException;

    protected abstract void buildMaps(ICubeContext context) throws CubeException;

    /** The stand-in engine's deploy step: builds the maps once and gives the "process" map. */
    public BPELCubeMap deploy(ICubeContext context) throws CubeException {
        buildMaps(context);
        return (BPELCubeMap) mMethods.get("process");
    }
}
