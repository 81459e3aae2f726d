/*
 * PendingLoad tagged with an integer kind. getDelay throws NullPointerException (through throw
 * null) for kind 0 and for every other kind, so callers cannot obtain a delay from it.
 */
package ads.rewarded;

public final class VariantState extends PendingLoad {

		public final int kind;

		public VariantState(int kind)  {
				this.kind = kind;
		}

		@Override
		public final long getDelay()  {

		    // Not supported for any kind
		    switch (this.kind) {

		    case 0: {

  		    throw null;

				}

				default: {
                    throw null;
    					}
    		    }

		    }

}
