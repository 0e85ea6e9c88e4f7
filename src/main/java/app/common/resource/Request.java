/*
 * Base for a request that carries its input value; subclasses define the rest.
 */
package app.common.resource;

public abstract class Request<Input, Output> {
  public final Input input;

  public Request(Input input) {
    super();
    this.input = input;
  }

  public Input getInput() {
    return this.input;
  }
}
