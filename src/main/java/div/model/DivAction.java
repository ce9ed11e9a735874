/*
 * Read-only view of an action: its log id, URLs, payload, typed payload and animation.
 */
package div.model;

import div.template.Job;

import org.json.JSONObject;

public interface DivAction {
  
  TypedPayload getTypedPayload();
  
  ActionAnimation getAnimation();
  
  JSONObject getPayloadJson();
  
  String getLogId();
  
  Job getDownloadUrl();
  
  Job getMenuUrl();
  
  Job getUrl();
}
