/*
 * Declares the forwards HTTP API under /api/v1/forwards. add posts a JSON ForwardReference, remove
 * sends one with PUT, and list fetches every reference wrapped in a SolbefenResponse. add and
 * remove return the raw Response, leaving status and body handling to the caller.
 */
package ai.solbefen.core.services.api;

import ai.solbefen.api.types.ForwardReference;
import ai.solbefen.api.types.SolbefenResponse;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

@Path("/api/v1/forwards")
public interface ForwardsService {

    @Path("/add")
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    Response addForward(ForwardReference reference);

    @Path("/remove")
    @PUT
    @Produces(MediaType.APPLICATION_JSON)
    Response removeForward(ForwardReference reference);

    @Path("/list")
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    SolbefenResponse<List<ForwardReference>> listForwards();
}
