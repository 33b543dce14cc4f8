package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import standin.MapElement;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: the activities that run when a pick's onAlarm is chosen. */
public class BPELOnAlarmBlock extends MapElement {
}
