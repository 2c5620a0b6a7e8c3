#!/usr/bin/env python3
"""Stand-in for the results server the app uploads to, for runs and tests on this machine.

Serves only what TestSyncApi calls:
  GET  /v1/noise_calibrations?model=&os_version=&manufacturer=&build_number=
       -> {"isSuccessful": true, "code": 200, "data": {"offsets": [...], "created_at": "..."}}
          for a model in calibrations.json (next to this file): one offset in dB per
          third-octave band the noise monitor uses (24 bands, 31 Hz to 6300 Hz at 16 kHz).
          A model it lacks gets HTTP 200 with {"isSuccessful": false, "code": 404, "data": null},
          which the app takes as "no calibration".
  POST /v1/test  (body: {"tests": [TestPostData, ...]})
       -> appends the body as one JSON line to the uploads file and answers
          {"isSuccessful": true, "code": 200, "data": [{"id": n, "test_date": ...}, ...]}.
          A body without a tests list gets HTTP 400 and
          {"isSuccessful": false, "code": 400, "data": null, "message": "..."}.
          A test without its language, birth year or triplets is refused, and nothing is stored:
          HTTP 200 with {"isSuccessful": false, "code": 422, ...}, which the app marks as failed.

Usage: python3 results_server.py [--port 8089] [--uploads FILE]
Binds 127.0.0.1 only; --port 0 picks a free port. Prints one line when ready.
Point the app at it with -Dresults.server=http://127.0.0.1:PORT/ (read in ApiEndpoints).
"""
import argparse
import json
import os
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))


class Handler(BaseHTTPRequestHandler):
    calibrations = {}
    uploads = None
    lock = threading.Lock()
    next_id = 1

    def answer(self, status, successful, code, data, message=None):
        reply = {"isSuccessful": successful, "code": code, "data": data}
        if message:
            reply["message"] = message
        body = json.dumps(reply).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlparse(self.path)
        if url.path != "/v1/noise_calibrations":
            return self.answer(404, False, 404, None)
        model = parse_qs(url.query).get("model", [""])[0]
        calibration = self.calibrations.get(model)
        if calibration is None:
            return self.answer(200, False, 404, None)
        self.answer(200, True, 200, calibration)

    def do_POST(self):
        if urlparse(self.path).path != "/v1/test":
            return self.answer(404, False, 404, None)
        try:
            post = json.loads(self.rfile.read(int(self.headers.get("Content-Length") or 0)))
        except ValueError:
            post = None
        if not isinstance(post, dict) or not isinstance(post.get("tests"), list):
            return self.answer(400, False, 400, None, "body must be a JSON object with a tests list")
        for test in post["tests"]:
            if not isinstance(test, dict) or not test.get("language_code") or not test.get("birth_year") \
                    or not test.get("triplets"):
                return self.answer(200, False, 422, None, "each test needs language_code, birth_year and triplets")
        with Handler.lock:
            with open(self.uploads, "a") as f:
                f.write(json.dumps(post) + "\n")
            data = []
            for test in post["tests"]:
                data.append({"id": Handler.next_id,
                             "test_date": test.get("test_date") if isinstance(test, dict) else None})
                Handler.next_id += 1
        self.answer(200, True, 200, data)


def main():
    parser = argparse.ArgumentParser(description="Stand-in results server (127.0.0.1 only).")
    parser.add_argument("--port", type=int, default=8089)
    parser.add_argument("--uploads", default=os.path.join(HERE, "uploads.jsonl"),
                        help="file each uploaded body is appended to as a JSON line")
    args = parser.parse_args()
    with open(os.path.join(HERE, "calibrations.json")) as f:
        Handler.calibrations = json.load(f)
    Handler.uploads = args.uploads
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("results server ready on http://127.0.0.1:%d/ (uploads: %s)"
          % (server.server_address[1], args.uploads), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
