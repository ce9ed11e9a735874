package div.template;

import java.util.List;

import results.TemplateResult;

import requests.TemplateRequest;

/**
 * Resolves template dependencies for a request within a context and lists the template errors
 * found in that context.
 */
public interface EntityTemplateProvider {
    TemplateResult resolveDependencies(TemplateContext context, TemplateRequest request);

    List getTemplateErrors(TemplateContext context);
}
