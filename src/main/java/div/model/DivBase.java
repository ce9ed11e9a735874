/*
 * Read-only properties shared by div elements: width and height, margins and paddings, alignment
 * and spans, visibility and alpha, background and border, transitions and their triggers, actions,
 * tooltips, variables, functions, extensions and accessibility. Several values come as Job from
 * the template package.
 */
package div.model;

import java.util.List;

import div.template.Job;

public interface DivBase {
  
  Job getAlpha();
  
  List getActions();
  
  Border getBorder();
  
  List getExtensions();
  
  Job getAlignmentHorizontal();
  
  Job getAlignmentVertical();
  
  Transition getEnterTransitions();
  
  List getFunctions();
  
  List getTransitionTriggers();
  
  Job getRowSpan();
  
  Tooltip getTooltips();
  
  DisappearAction getDisappearActions();
  
  List getVariables();
  
  Transition getExitTransitions();
  
  Job getColumnSpan();
  
  List getFocusActions();
  
  EdgeInsets getMargins();
  
  Separator getSeparators();
  
  Accessibility getAccessibility();
  
  Transform getTransform();
  
  EdgeInsets getPaddings();
  
  List getBackground();
  
  Size getHeight();
  
  String getId();
  
  Job getVisibility();
  
  Size getWidth();
}
