package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;
import standin.Instance;
import standin.MapElement;

import java.util.List;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a switch's conditions in order, null standing for otherwise; goes to the first match's target. */
public class BPEL1SwitchConditionNode extends MapElement {
    private List<CXExprHolderImpl> conditions = List.of();
    private String[] targetTokens;

    public void setConditions(List conditions) { this.conditions = conditions; }

    public void setTargetTokens(String[] targetTokens) { this.targetTokens = targetTokens; }

    @Override
    public String enter(Instance instance) throws Exception {
        for (int i = 0; i < conditions.size(); i++) {
            if (conditions.get(i) == null || instance.test(conditions.get(i).getExpression())) {
                return targetTokens[i];
            }
        }
        return parentBlockId;
    }
}
