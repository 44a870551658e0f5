/*
 * Declares the namespaces HTTP API: a GET to /api/v1/namespaces/list returns JSON read as a
 * SolbefenResponse holding a list of Namespace entries.
 */
package ai.solbefen.core.services.api;

import ai.solbefen.api.types.Namespace;
import ai.solbefen.api.types.SolbefenResponse;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;

@Path("/api/v1/namespaces")
public interface NamespacesService {
    @Path("/list")
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public SolbefenResponse<List<Namespace>> list();
}
