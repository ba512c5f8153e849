// Stand-in for the Dahua play SDK's Camera (com.mm.Api): a source PlayManager plays.
package com.mm.Api;

public abstract class Camera {
}
